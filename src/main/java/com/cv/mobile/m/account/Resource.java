package com.cv.mobile.m.account;

import com.cv.media.c.server.response.Status;

/** A result the view model publishes: its status, data and, on error, the cause. */
public class Resource {
    public final Status status;
    public final Object data;
    public final Throwable error;

    public Resource(Status status, Object data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }
}
