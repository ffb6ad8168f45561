/*
 * Robolectric tests that load ARouter's generated route and provider tables for six modules,
 * navigate every entry, and then drive the routed play, profile, meta and settings services
 * through their interfaces. Each test fetches its service from the ARouter singleton. It checks
 * results either directly or through TestApp.nextStart(), whose string the assertions compare with
 * the launched activity's name and extras. Callbacks and listeners append to the shared heard
 * list. The meta test starts MetaServer on its fixed port before calling the meta service and
 * stops it afterwards.
 */
package com.cv.mobile.m;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.interfaces.service.play.IPlayService;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.interfaces.service.settings.ISettingsService;
import com.cv.media.c.interfaces.service.vod.IMetaService;
import com.cv.media.c.meta.model.VideoMeta;
import com.cv.media.c.server.callback.IStatusCallback;
import com.cv.media.c.server.model.EMetaSource;
import com.cv.media.c.server.model.SubAccount;
import com.cv.media.c.server.model.TrailerInfo;
import com.cv.media.m.external.meta.MetaServer;
import com.cv.mobile.TestApp;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.HttpException;

/** Every route, and the services other modules fetch through them. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final IProfileService profile = ARouter.getInstance().navigation(IProfileService.class);
    /**
     * JUnit builds a new instance for each test method, so heard starts empty in every test and
     * collects, in call order, what callbacks and listeners report.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Records "ok" on success and the failure message otherwise, so in the profile test four adds
     * and one good removal give five "ok" entries, followed by the message of the failed second
     * removal.
     */
    private final IStatusCallback callback = new IStatusCallback() {
        @Override
        public void onSuccess() {
            heard.add("ok");
        }

        @Override
        public void onFailure(Throwable throwable) {
            heard.add(throwable.getMessage());
        }
    };

    @Test
    public void everyPathAndProviderNameLeadsToItsClassAndHomePagesAreTracked() throws Exception {
        // atlas maps each route path to its RouteMeta; providers maps each provider interface name
        // to the RouteMeta of its implementation.
        Map<String, RouteMeta> atlas = new HashMap<>();
        Map<String, RouteMeta> providers = new HashMap<>();
        // Table classes are named by module, for example ARouter_Group_home and
        // ARouter_Providers_m_home; if a module's table is absent, Class.forName throws and the
        // test fails.
        for (String module : new String[]{"account", "home", "meta", "play", "profile", "settings"}) {
            String tables = "com.alibaba.android.arouter.routes.ARouter_";
            ((IRouteGroup) Class.forName(tables + "Group_" + module).newInstance()).loadInto(atlas);
            ((IProviderGroup) Class.forName(tables + "Providers_m_" + module).newInstance()).loadInto(providers);
        }
        for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
            Object target = ARouter.getInstance().build(route.getKey()).navigation();
            Class<?> type = route.getValue().getDestination();
            // Navigating an activity route starts the activity instead of returning it, so the
            // check compares the destination's simple name with the next recorded start; for every
            // other route type the returned object must be an instance of the destination.
            if (route.getValue().getType() == RouteType.ACTIVITY) {
                assertEquals(route.getKey(), type.getSimpleName(), TestApp.nextStart());
            } else {
                assertTrue(route.getKey(), type.isInstance(target));
            }
        }
        for (Map.Entry<String, RouteMeta> provider : providers.entrySet()) {
            // Looking a provider up by its interface type must give an instance of the class
            // registered for that name.
            Object service = ARouter.getInstance().navigation(Class.forName(provider.getKey()));
            assertTrue(provider.getKey(), provider.getValue().getDestination().isInstance(service));
        }
        // PageInterceptor saw /home/splash and /home/home go by
        assertEquals("[SLA_UserLogin: event_to_home_page, SLA_UserLogin: event_to_splash_page]", ShadowLog.getLogsForTag("GlobalAOPPoints")
                .stream().map(l -> l.msg).sorted().collect(Collectors.toList()).toString());
    }

    @Test
    public void playStartsPlaybackAndMakesTrailerFragments() throws Exception {
        IPlayService play = ARouter.getInstance().navigation(IPlayService.class);
        VideoMeta meta = new VideoMeta();
        // The expected string embeds meta's own toString, so the recorded start must carry this
        // same object.
        play.startVodPlayActivity(context, 42L, meta, true);
        assertEquals("VodPlayActivity metaId=42 playFromCache=true videoMeta=" + meta, TestApp.nextStart());
        // The two-argument overload is expected to start with playFromCache=false and no
        // videoMeta.
        play.startVodPlayActivity(context, 43L);
        assertEquals("VodPlayActivity metaId=43 playFromCache=false videoMeta=null", TestApp.nextStart());
        play.startPlayFromCache(context, "hl1-us");
        assertEquals("VodPlayActivity playFromCache=true videoSourceId=hl1-us", TestApp.nextStart());
        TrailerInfo trailer = new TrailerInfo();
        // The fragment's arguments carry the trailer under "trailerInfo" and the title under
        // "name"; assertSame requires the bundle to hand back the very object that was put in.
        Bundle arguments = play.startTrailerFragment(context, "Harbour Lights", trailer, null).getArguments();
        assertSame(trailer, arguments.getSerializable("trailerInfo"));
        assertEquals("Harbour Lights", arguments.getString("name"));
    }

    /**
     * Joins the albums' videoSourceId values in list order, for example "c,a,b".
     */
    private static String ids(List<ProfileAlbum> albums) {
        return albums.stream().map(a -> a.videoSourceId).collect(Collectors.joining(","));
    }

    /**
     * Reads only the first emission of the playlist with the given id.
     */
    private String list(long id) {
        return ids(profile.getPlayList(id, false).blockingFirst().albums);
    }

    /**
     * Adds one album per id in argument order, duplicates included, so the tests can see how the
     * lists fold repeats.
     */
    private void addHistory(String... videoSourceIds) {
        for (String id : videoSourceIds) {
            ProfileAlbum album = new ProfileAlbum();
            album.videoSourceId = id;
            profile.addHistory(album);
        }
    }

    @Test
    public void profileListsKeepTheNewestOnceEachUpToTheLimit() {
        // Adding a, b, a, c must read back as c,a,b: newest first, and the repeated a moves ahead
        // of b instead of appearing twice.
        addHistory("a", "b", "a", "c");
        // The heard entry "c,a" shows that a limit of 2 delivers only the two newest history
        // items.
        profile.queryHistory(2, albums -> heard.add(ids(albums)));
        assertEquals("c,a,b", list(profile.getHistoryListId()));
        for (String id : new String[]{"a", "b", "a", "c"}) {
            profile.addFavorite(2, "vod", id, "Title " + id, 1, null, 7.5, callback);
        }
        // The expected "c,a" shows the favourite list keeps only two of the three distinct ids,
        // and b drops out although it was added.
        Observable<ProfileAlbum> favourites = profile.getFavorite(60_000);
        assertEquals("c,a", ids(favourites.toList().blockingGet()));
        // videoId of the first album, which is the newest favourite, c.
        long newest = profile.getPlayList(profile.getFavouriteListId(), false).blockingFirst().albums.get(0).videoId;
        profile.removeFavorite(newest, callback);
        // The second removal of the same id fails and reports "no album <id>" through the
        // callback.
        profile.removeFavorite(newest, callback);
        // The observable created before the removal still yields c,a, while the playlist read
        // afresh shows only a.
        assertEquals("c,a", ids(favourites.toList().blockingGet()));
        assertEquals("a", list(profile.getFavouriteListId()));
        assertEquals("[c,a, ok, ok, ok, ok, ok, no album " + newest + "]", heard.toString());
        // The home list has one entry for each playlist id in the my-list UI config.
        assertEquals(profile.getMyListUiCfg().playlistIds.size(), profile.getHomeList().blockingFirst().size());
    }

    @Test
    public void profileListsBelongToTheSubAccount() throws Exception {
        Consumer<Long> listener = heard::add;
        // The listener receives the sub-account id on each switch; switching back to no
        // sub-account reports 0.
        profile.addSubAccountSwitchListener(listener);
        addHistory("mine");
        SubAccount kids = new SubAccount();
        kids.id = 12;
        // After switching to sub-account 12, the history list starts empty, so "mine" belongs only
        // to the main account.
        DataManager.getInstance().setSubAccount(kids);
        assertEquals("", list(profile.getHistoryListId()));
        addHistory("theirs");
        DataManager.getInstance().setSubAccount(null);
        assertEquals("mine", list(profile.getHistoryListId()));
        // After removal the listener misses the switch that follows, so heard holds only 12 and 0.
        profile.removeSubAccountSwitchListener(listener);
        DataManager.getInstance().setSubAccount(kids);
        assertEquals("[12, 0]", heard.toString());
        profile.requestProfilePageFocusOnSubscription();
        assertEquals("VodMixActivity focusOnSubscription=true", TestApp.nextStart());
    }

    @Test
    public void metaAsksTheMetadataServer() throws Exception {
        IMetaService meta = ARouter.getInstance().navigation(IMetaService.class);
        // The meta service calls reach this server on MetaServer.PORT, and the finally block stops
        // it with no delay so the port is freed even when an assertion fails.
        HttpServer server = MetaServer.start(MetaServer.PORT);
        try {
            // Search ignores case: "HARBOUR" matches both titles that contain "Harbour".
            assertEquals("Harbour Lights,Night Harbour", meta.searchMetaForTVE("HARBOUR").blockingFirst().stream()
                    .map(m -> m.name).collect(Collectors.joining(",")));
            assertTrue(meta.searchMetaForTVE("nothing").blockingFirst().isEmpty());
            // Page 2 with page size 2 skips the first two videos of meta 101, so the first result
            // is the third, "Harbour Lights 3".
            assertEquals("Harbour Lights 3", meta.getVideoListForTVE(101, 2, 2).blockingFirst().get(0).name);
            assertEquals("hl1-us-hd", meta.getPlaySource(1001, 2, 1, "US").blockingFirst().data.get(0).sourceId);
            assertEquals("/art/hl1-imdb-poster.jpg", meta.getArtwork(1001, EMetaSource.IMDB, "poster").blockingFirst().data.get(0).url);
            meta.getPlayCount(1001, "hl1-gb", "2").blockingFirst();
            // Play counts add up per video and source: 2 and then 3 give 5.0.
            assertEquals(5.0, meta.getPlayCount(1001, "hl1-gb", "3").blockingFirst().data);
            assertEquals(0, meta.reportSubtitlesSetting("4400017", null, null, "en").blockingFirst().code);
            // materialize turns the server's 404 into a notification, so getError hands back the
            // HttpException instead of blockingFirst throwing it.
            Throwable unknown = meta.getPlaySource(9999, 1, 10, "US").materialize().blockingFirst().getError();
            assertEquals(404, ((HttpException) unknown).code());
        } finally {
            server.stop(0);
        }
        // Opening a detail page needs no server; it starts StarsDetailActivity with the meta id.
        meta.openDetailPage(101, "/meta/starts", context);
        assertEquals("StarsDetailActivity metaId=101", TestApp.nextStart());
        String video = "https://www.pornhub.com/view_video.php?viewkey=ph5f2a";
        // A look-alike host fails the URL check, and a page without a viewkey parses to null; a
        // video page maps to the embed URL with the same key.
        assertTrue(meta.isPornHubUrl(video));
        assertFalse(meta.isPornHubUrl("https://notpornhub.com/"));
        assertEquals("https://www.pornhub.com/embed/ph5f2a", meta.parsePornHubPlayUrl(video));
        assertNull(meta.parsePornHubPlayUrl("https://pornhub.com/categories"));
    }

    @Test
    public void settingsReadTheStoreOrDefaultsAndOpenTheWebView() throws Exception {
        ISettingsService settings = ARouter.getInstance().navigation(ISettingsService.class);
        // The first pass reads with an empty store and then writes values; the second pass reads
        // those values back, and commit writes synchronously so they are already visible.
        for (int i = 0; i < 2; i++) {
            heard.add(settings.getPlayType() + " " + settings.getCdn() + " " + settings.isSubtitleEnable() + " "
                    + settings.playMobileTraffic() + " " + settings.getAudioLangString(true) + " " + settings.getSubtitleLangString(false));
            context.getSharedPreferences("user_settings", 0).edit().putInt("play_type", 2).putString("cdn", "edge-2")
                    .putBoolean("subtitle_enable", false).putBoolean("play_mobile_traffic", true)
                    .putString("audio_language", "fr").putString("subtitle_language", "de").commit();
        }
        // With an empty store the defaults are play type 0, empty cdn, subtitles on, mobile
        // traffic off, an empty audio language for true, and the default locale's language as the
        // subtitle language for false.
        assertEquals("[0  true false  " + Locale.getDefault().getLanguage() + ", 2 edge-2 false true fr de]", heard.toString());
        settings.goToWebView(3);
        assertEquals("WebViewActivity pageType=3", TestApp.nextStart());
    }
}
