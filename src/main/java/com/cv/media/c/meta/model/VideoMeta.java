package com.cv.media.c.meta.model;

import java.io.Serializable;

/** A video's metadata as the player receives it; Serializable so it travels as an extra. */
public class VideoMeta implements Serializable {
}
