package bean;

import java.util.List;

import stark.common.basic.bean.ContactInfo;

/**
 * One transfer record, stored as JSON under TRAN_RECORD. kind is 2 for sent and 1 for received; a
 * row that TranFragment builds from a record uses kind for its category (1 music, 2 pictures,
 * 3 videos, 4 other files, 5 contacts) and keeps the record's key.
 */
public class TranRecordBean {
    public String recordKey;
    public int kind;
    public String time;
    public List<String> files;
    public List<ContactInfo> contacts;

    public TranRecordBean(String recordKey, int kind, String time, List<String> files, List<ContactInfo> contacts) {
        this.recordKey = recordKey;
        this.kind = kind;
        this.time = time;
        this.files = files;
        this.contacts = contacts;
    }
}
