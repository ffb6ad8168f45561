package com.cv.mobile.m.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.interfaces.service.vod.IMetaService;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.media.m.external.meta.MetaServer;
import com.cv.mobile.TestApp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.stream.Collectors;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class MetaServiceTest {
    private final IMetaService meta = ARouter.getInstance().navigation(IMetaService.class);
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void asksTheMetadataServer() throws Exception {
        server = MetaServer.start(MetaServer.PORT);
        assertEquals("[Harbour Lights, Night Harbour]", meta.searchMetaForTVE("HARBOUR").blockingFirst().stream()
                .map(m -> m.name).collect(Collectors.toList()).toString());
        assertTrue(meta.searchMetaForTVE("nothing").blockingFirst().isEmpty());
        assertEquals("Harbour Lights 3", meta.getVideoListForTVE(101, 2, 2).blockingFirst().get(0).name);
        assertEquals("hl1-us-hd", meta.getPlaySource(1001, 2, 1, "US").blockingFirst().data.get(0).sourceId);
        assertEquals("http://localhost:18089/art/hl1-imdb-poster.jpg",
                meta.getArtwork(1001, EMetaSource.IMDB, "poster").blockingFirst().data.get(0).url);
        meta.getPlayCount(1001, "hl1-gb", "2").blockingFirst();
        assertEquals(5.0, meta.getPlayCount(1001, "hl1-gb", "3").blockingFirst().data);
        assertEquals(0, meta.reportSubtitlesSetting("4400017", null, null, "en").blockingFirst().code);
        try {
            meta.getPlaySource(9999, 1, 10, "US").blockingFirst();
            throw new AssertionError("an unknown video was served");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void opensDetailPagesAndReadsSiteUrls() throws Exception {
        meta.openDetailPage(101, "/meta/starts", RuntimeEnvironment.getApplication());
        Intent intent = TestApp.nextStartedActivity();
        assertEquals("com.cv.mobile.m.meta.vod.starts.ui.StarsDetailActivity", intent.getComponent().getClassName());
        assertEquals(101, intent.getLongExtra("metaId", 0));

        assertTrue(meta.isPornHubUrl("https://www.pornhub.com/view_video.php?viewkey=ph5f2a"));
        assertFalse(meta.isPornHubUrl("https://notpornhub.com/view_video.php?viewkey=ph5f2a"));
        assertEquals("https://www.pornhub.com/embed/ph5f2a", meta.parsePornHubPlayUrl("https://pornhub.com/view_video.php?viewkey=ph5f2a"));
        assertNull(meta.parsePornHubPlayUrl("https://www.pornhub.com/categories"));
    }
}
