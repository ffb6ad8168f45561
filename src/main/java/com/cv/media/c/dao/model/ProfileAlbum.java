package com.cv.media.c.dao.model;

/** A video in one of the profile lists; videoId is its row in the device store. */
public class ProfileAlbum {
    public long videoId;
    public String videoSourceType;
    public String videoSourceId;
    public String title;
    public int type;
    public String icon;
    public double ratingScore;
}
