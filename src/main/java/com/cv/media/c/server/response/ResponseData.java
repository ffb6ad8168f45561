package com.cv.media.c.server.response;

/** Server answer carrying data. */
public class ResponseData<T> extends ResponseStatus {
    public T data;
}
