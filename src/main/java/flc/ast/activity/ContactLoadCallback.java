/*
 * Loads every contact through ContactUtil, fills the activity's contacts adapter when any came
 * back and records on the activity whether contacts exist.
 */
package flc.ast.activity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

public final class ContactLoadCallback implements RxUtil.Callback<List<ContactInfo>> {

    public final FileTransferActivity activity;

    @Override
    public final void accept(List<ContactInfo> list) {
        // size() is called directly, so the list must not be null; an empty list leaves the
        // adapter's old rows in place.
        if (list.size() > 0) {
            FileTransferActivity.getContactsAdapter(this.activity).setList(list);
            FileTransferActivity.setHaveContacts(this.activity, true);
        } else {
            FileTransferActivity.setHaveContacts(this.activity, false);
        }
    }

    public ContactLoadCallback(FileTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<List<ContactInfo>> observableEmitter) {
        observableEmitter.onNext(ContactUtil.getAllContact());
    }
}
