package com.cv.media.c.server.callback;

/** Hears whether a change went through. */
public interface IStatusCallback {
    void onSuccess();

    void onFailure(Throwable throwable);
}
