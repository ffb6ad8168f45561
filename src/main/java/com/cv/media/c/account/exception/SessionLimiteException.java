package com.cv.media.c.account.exception;

/** The account has as many sessions as it may; DataManager holds them. */
public class SessionLimiteException extends Exception {
    public SessionLimiteException(String message) {
        super(message);
    }
}
