package com.cv.media.c.interfaces.service.vod;

import java.util.List;

/** What a page shows: the ids of its lists, in order. */
public class UiCfg {
    public List<Long> playlistIds;
}
