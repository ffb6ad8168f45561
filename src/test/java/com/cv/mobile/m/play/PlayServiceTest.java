package com.cv.mobile.m.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.model.TrailerInfo;
import com.cv.mobile.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayServiceTest {
    @Test
    public void startsPlaybackAndMakesTrailerFragments() throws Exception {
        IPlayService play = ARouter.getInstance().navigation(IPlayService.class);
        VideoMeta meta = new VideoMeta();
        play.startVodPlayActivity(RuntimeEnvironment.getApplication(), 42L, meta, true);
        Intent intent = TestApp.nextStartedActivity();
        assertEquals("com.cv.mobile.m.play.ui.VodPlayActivity", intent.getComponent().getClassName());
        assertEquals(42L, intent.getLongExtra("metaId", 0));
        assertTrue(intent.getSerializableExtra("videoMeta") instanceof VideoMeta);
        assertTrue(intent.getBooleanExtra("playFromCache", false));

        play.startVodPlayActivity(RuntimeEnvironment.getApplication(), 43L);
        assertFalse(TestApp.nextStartedActivity().getBooleanExtra("playFromCache", true));

        play.startPlayFromCache(RuntimeEnvironment.getApplication(), "hl1-us");
        intent = TestApp.nextStartedActivity();
        assertEquals("hl1-us", intent.getStringExtra("videoSourceId"));
        assertTrue(intent.getBooleanExtra("playFromCache", false));

        TrailerInfo trailer = new TrailerInfo();
        Fragment fragment = play.startTrailerFragment(RuntimeEnvironment.getApplication(), "Harbour Lights", trailer, null);
        assertEquals("Harbour Lights", fragment.getArguments().getString("name"));
        assertSame(trailer, fragment.getArguments().getSerializable("trailerInfo"));
    }
}
