package com.cv.media.c.server.model;

/** User groups the server sorts accounts into; this part of the app names none yet. */
public enum EUserGroup {
}
