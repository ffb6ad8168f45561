package com.cv.media.c.interfaces.service.account;

/** Outcome of an account request. */
public interface IAccountCallback {
    void success();

    void failed(Throwable throwable);
}
