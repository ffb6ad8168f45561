package com.cv.media.c.server.model;

import java.io.Serializable;

/** A trailer to play; Serializable so it travels as a fragment argument. */
public class TrailerInfo implements Serializable {
}
