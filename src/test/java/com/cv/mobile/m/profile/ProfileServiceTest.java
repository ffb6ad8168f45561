package com.cv.mobile.m.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.server.callback.IStatusCallback;
import com.cv.media.c.server.model.SubAccount;
import com.cv.mobile.TestApp;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ProfileServiceTest {
    private final IProfileService profile = ARouter.getInstance().navigation(IProfileService.class);
    private final List<String> outcomes = new ArrayList<>();
    private final IStatusCallback callback = new IStatusCallback() {
        @Override
        public void onSuccess() {
            outcomes.add("ok");
        }

        @Override
        public void onFailure(Throwable throwable) {
            outcomes.add(throwable.getMessage());
        }
    };

    private static String ids(List<ProfileAlbum> albums) {
        return albums.stream().map(a -> a.videoSourceId).collect(Collectors.joining(","));
    }

    private static String ids(Observable<ProfileAlbum> albums) {
        return ids(albums.toList().blockingGet());
    }

    private void addHistory(String... videoSourceIds) {
        for (String id : videoSourceIds) {
            ProfileAlbum album = new ProfileAlbum();
            album.videoSourceId = id;
            profile.addHistory(album);
        }
    }

    @Test
    public void historyIsNewestFirstOnceEachUpToTheLimit() {
        addHistory("a", "b", "a", "c");
        List<String> history = new ArrayList<>();
        profile.queryHistory(2, albums -> history.add(ids(albums)));
        profile.queryHistory(10, albums -> history.add(ids(albums)));
        assertEquals("[c,a, c,a,b]", history.toString());
    }

    @Test
    public void favouritesAndWatchListKeepTheNewestUpToTheLimit() {
        for (String id : new String[]{"a", "b", "a", "c"}) {
            profile.addFavorite(2, "vod", id, "Title " + id, 1, null, 7.5, callback);
        }
        profile.addWatchList(5, "vod", "w", "Title w", 1, null, 7.5, callback);
        Observable<ProfileAlbum> favourites = profile.getFavorite(60_000);
        assertEquals("c,a", ids(favourites));
        PlaylistModel kept = profile.getPlayList(profile.getFavouriteListId(), false).blockingFirst();
        assertSame(kept, profile.getPlayList(profile.getFavouriteListId(), false).blockingFirst());
        assertNotSame(kept, profile.getPlayList(profile.getFavouriteListId(), true).blockingFirst());

        profile.removeFavorite(kept.albums.get(0).videoId, callback);
        profile.removeFavorite(kept.albums.get(0).videoId, callback);
        assertEquals("c,a", ids(favourites));
        assertEquals("a", ids(profile.getPlayList(profile.getFavouriteListId(), false).blockingFirst().albums));
        assertEquals("w", ids(profile.getWatchList(0)));
        profile.removeWatchList(profile.getWatchList(0).blockingFirst().videoId, callback);
        assertEquals("", ids(profile.getWatchList(0)));
        assertEquals("[ok, ok, ok, ok, ok, ok, no album " + kept.albums.get(0).videoId + ", ok]", outcomes.toString());
        assertEquals(profile.getMyListUiCfg().playlistIds,
                profile.getHomeList().blockingFirst().stream().map(p -> p.id).collect(Collectors.toList()));
    }

    @Test
    public void listsBelongToTheSubAccountAndListenersHearTheSwitch() throws Exception {
        List<Long> heard = new ArrayList<>();
        Consumer<Long> listener = heard::add;
        profile.addSubAccountSwitchListener(listener);
        addHistory("mine");
        SubAccount kids = new SubAccount();
        kids.id = 12;
        DataManager.getInstance().setSubAccount(kids);
        assertEquals("", ids(profile.getPlayList(profile.getHistoryListId(), false).blockingFirst().albums));
        addHistory("theirs");
        DataManager.getInstance().setSubAccount(null);
        assertEquals("mine", ids(profile.getPlayList(profile.getHistoryListId(), false).blockingFirst().albums));
        profile.removeSubAccountSwitchListener(listener);
        DataManager.getInstance().setSubAccount(kids);
        assertEquals("[12, 0]", heard.toString());
    }

    @Test
    public void focusRequestOpensTheProfilePage() throws Exception {
        profile.requestProfilePageFocusOnSubscription();
        Intent intent = TestApp.nextStartedActivity();
        assertEquals("com.cv.mobile.m.profile.activity.VodMixActivity", intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("focusOnSubscription", false));
    }
}
