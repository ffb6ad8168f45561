package com.cv.media.c.server.model;

/** Where metadata comes from. */
public enum EMetaSource {
    TMDB,
    IMDB,
}
