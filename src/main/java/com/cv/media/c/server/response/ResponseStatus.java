package com.cv.media.c.server.response;

/** Status part of a server answer; code 0 is success. */
public class ResponseStatus {
    public int code;
    public String message;
}
