package com.cv.media.c.server.exception;

/** Turns a failure into the text shown to the user. */
public class ExceptionTranslator {
    public static String getErrorMessage(Throwable throwable) {
        return throwable.getMessage();
    }
}
