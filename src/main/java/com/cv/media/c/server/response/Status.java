package com.cv.media.c.server.response;

/** Outcome of a request. */
public enum Status {
    SUCCESS,
    ERROR,
}
