package com.cv.media.c.server.model;

/** One profile under an account. */
public class SubAccount {
    public long id;
}
