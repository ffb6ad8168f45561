package com.cv.media.c.interfaces.service.settings;

/** Hears a key-monitor strategy; this part of the app calls nothing on it yet. */
public interface IStrategyCallback {
}
