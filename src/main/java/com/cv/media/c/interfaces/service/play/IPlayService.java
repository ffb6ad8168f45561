/*
 * Contract fetched through ARouter for starting playback: VOD playback by meta id, with or without
 * a VideoMeta and a cache flag, playback of a cached source by id, and a trailer Fragment that
 * reports back through an IVodPlayCallback.
 */
package com.cv.media.c.interfaces.service.play;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.TrailerInfo;

public interface IPlayService extends IProvider {

    void startVodPlayActivity(Context activity, long metaId);

    void startVodPlayActivity(Context activity, long metaId, VideoMeta videoMeta, boolean playFromCache);

    void startPlayFromCache(Context activity, String videoSourceId);

    Fragment startTrailerFragment(Context activity, String name, TrailerInfo trailerInfo,
                                  IVodPlayCallback iVodPlayCallback);
}
