package com.cv.media.c.meta.model;

/** A title or one of its videos, as lists show it. */
public class SimpleMeta {
    public long id;
    public String name;
}
