// Stand-in for the maker's file-transfer library (com.stark.file.transfer): one item that travels.
package com.stark.file.transfer.core;

public interface Transferable {
    TransferableType getTransferType();
}
