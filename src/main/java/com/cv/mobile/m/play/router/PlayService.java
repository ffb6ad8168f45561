/*
 * Lets other modules open playback screens and get a trailer fragment without depending on the
 * play module's classes. Both startVodPlayActivity overloads and startPlayFromCache route to
 * /play/vodPlay with different extras. startTrailerFragment builds a TrailerFragment locally and
 * hands it back for the caller to attach.
 */
package com.cv.mobile.m.play.router;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.interfaces.service.play.IVodPlayCallback;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.TrailerInfo;
import com.cv.mobile.m.play.trailer.TrailerFragment;

/** The play service other modules fetch through ARouter; starts open /play/vodPlay. */
@Route(path = "/play/s_base")
public class PlayService implements IPlayService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startVodPlayActivity(Context activity, long metaId) {
        // The short form sends a null videoMeta extra and playFromCache false.
        startVodPlayActivity(activity, metaId, null, false);
    }

    @Override
    public void startVodPlayActivity(Context activity, long metaId, VideoMeta videoMeta, boolean playFromCache) {
        ARouter.getInstance().build("/play/vodPlay")
                .withLong("metaId", metaId)
                .withSerializable("videoMeta", videoMeta)
                .withBoolean("playFromCache", playFromCache)
                .navigation(activity);
    }

    @Override
    public void startPlayFromCache(Context activity, String videoSourceId) {
        // Sends the source id in place of metaId and videoMeta, with playFromCache always true.
        ARouter.getInstance().build("/play/vodPlay")
                .withString("videoSourceId", videoSourceId)
                .withBoolean("playFromCache", true)
                .navigation(activity);
    }

    @Override
    public Fragment startTrailerFragment(Context activity, String name, TrailerInfo trailerInfo, IVodPlayCallback iVodPlayCallback) {
        Bundle arguments = new Bundle();
        arguments.putString("name", name);
        arguments.putSerializable("trailerInfo", trailerInfo);
        TrailerFragment fragment = new TrailerFragment();
        fragment.setArguments(arguments);
        // The callback goes on the public field rather than into the arguments Bundle. The
        // fragment is returned unattached, so adding it to a container is the caller's job.
        fragment.callback = iVodPlayCallback;
        return fragment;
    }
}
