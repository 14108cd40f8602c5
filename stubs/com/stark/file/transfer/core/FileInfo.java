// Stand-in for the maker's file-transfer library (com.stark.file.transfer): a file read through its uri.
package com.stark.file.transfer.core;

import stark.common.basic.constant.FileType;

public class FileInfo implements Transferable {
    private final String name;
    private final String uriStr;
    private final FileType fileType;

    public FileInfo(String name, String uriStr, FileType fileType, long size) {
        this.name = name;
        this.uriStr = uriStr;
        this.fileType = fileType;
    }

    public String getName() {
        return name;
    }

    public String getUriStr() {
        return uriStr;
    }

    public FileType getFileType() {
        return fileType;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }
}
