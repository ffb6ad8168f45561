package com.cv.media.c.interfaces.service.play;

/** Hears the trailer player; this part of the app calls nothing on it yet. */
public interface IVodPlayCallback {
}
