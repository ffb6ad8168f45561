package com.cv.media.c.account.exception;

/** The account has several sub-accounts and none was chosen; DataManager holds the list. */
public class HandleSubAccountException extends Exception {
    public HandleSubAccountException(String message) {
        super(message);
    }
}
