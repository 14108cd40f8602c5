// Stand-in for the maker's file-transfer library (com.stark.file.transfer): kinds of transferred items.
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE, CONTACT
}
