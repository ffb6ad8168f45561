package com.cv.media.c.server.model;

/** An image of a video: its kind (poster, backdrop, ...) and where it is. */
public class Artwork {
    public EMetaSource source;
    public String type;
    public String url;
}
