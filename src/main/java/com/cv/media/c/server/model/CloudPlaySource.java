package com.cv.media.c.server.model;

/** Where a video plays from, for one region. */
public class CloudPlaySource {
    public String sourceId;
    public String region;
    public String url;
}
