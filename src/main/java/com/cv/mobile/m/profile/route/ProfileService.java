package com.cv.mobile.m.profile.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.c.profile.database.IProfileLocalDataCallback;
import com.cv.media.c.profile.database.ProfileDatabase;
import com.cv.media.c.server.callback.IStatusCallback;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The profile service other modules fetch through ARouter. The lists are stored on the device for
 * the current sub-account; a list read by getPlayList is kept in memory until it changes.
 */
@Route(path = "/profile/p_base")
public class ProfileService implements IProfileService {
    private static final long HISTORY_LIST_ID = 1;
    private static final long FAVOURITE_LIST_ID = 2;
    private static final long WATCH_LIST_ID = 3;
    private static final long CACHE_LIST_ID = 4;
    private static final long ALREADY_WATCHED_LIST_ID = 5;
    private static final List<Long> LIST_IDS = Arrays.asList(HISTORY_LIST_ID, FAVOURITE_LIST_ID, WATCH_LIST_ID,
            CACHE_LIST_ID, ALREADY_WATCHED_LIST_ID);
    private static final String[] LIST_NAMES = {"History", "Favorites", "Watch list", "Offline", "Watched"};

    private ProfileDatabase mDatabase;
    private final Map<String, PlaylistModel> mPlayLists = new ConcurrentHashMap<>();

    @Override
    public void init(Context context) {
        mDatabase = new ProfileDatabase(context);
    }

    @Override
    public Observable<List<PlaylistModel>> getHomeList() {
        return Observable.fromIterable(LIST_IDS).concatMap(id -> getPlayList(id, false)).toList().toObservable();
    }

    @Override
    public UiCfg getMyListUiCfg() {
        UiCfg uiCfg = new UiCfg();
        uiCfg.playlistIds = LIST_IDS;
        return uiCfg;
    }

    @Override
    public Observable<PlaylistModel> getPlayList(long id, boolean forceReload) {
        return Observable.fromCallable(() -> {
            PlaylistModel playlist = mPlayLists.get(key(id));
            if (playlist == null || forceReload) {
                playlist = new PlaylistModel();
                playlist.id = id;
                playlist.name = LIST_NAMES[LIST_IDS.indexOf(id)];
                playlist.albums = query(id, 0);
                mPlayLists.put(key(id), playlist);
            }
            return playlist;
        });
    }

    @Override
    public void queryHistory(long maxItemCount, IProfileLocalDataCallback callback) {
        callback.onResult(query(HISTORY_LIST_ID, maxItemCount));
    }

    @Override
    public void addHistory(ProfileAlbum item) {
        add(HISTORY_LIST_ID, 0, item);
    }

    @Override
    public void addFavorite(long maxItemCount, String videoSourceType, String videoSourceId, String title, int type,
                            String icon, double ratingScore, IStatusCallback callback) {
        add(FAVOURITE_LIST_ID, maxItemCount, album(videoSourceType, videoSourceId, title, type, icon, ratingScore));
        callback.onSuccess();
    }

    @Override
    public void removeFavorite(long videoId, IStatusCallback callback) {
        remove(FAVOURITE_LIST_ID, videoId, callback);
    }

    @Override
    public Observable<ProfileAlbum> getFavorite(long shareDuration) {
        return share(FAVOURITE_LIST_ID, shareDuration);
    }

    @Override
    public void addWatchList(long maxItemCount, String videoSourceType, String videoSourceId, String title, int type,
                             String icon, double ratingScore, IStatusCallback callback) {
        add(WATCH_LIST_ID, maxItemCount, album(videoSourceType, videoSourceId, title, type, icon, ratingScore));
        callback.onSuccess();
    }

    @Override
    public void removeWatchList(long videoId, IStatusCallback callback) {
        remove(WATCH_LIST_ID, videoId, callback);
    }

    @Override
    public Observable<ProfileAlbum> getWatchList(long shareDuration) {
        return share(WATCH_LIST_ID, shareDuration);
    }

    @Override
    public long getHistoryListId() {
        return HISTORY_LIST_ID;
    }

    @Override
    public long getFavouriteListId() {
        return FAVOURITE_LIST_ID;
    }

    @Override
    public long getWatchListId() {
        return WATCH_LIST_ID;
    }

    @Override
    public long getCacheListId() {
        return CACHE_LIST_ID;
    }

    @Override
    public long getAlreadyWatchedListId() {
        return ALREADY_WATCHED_LIST_ID;
    }

    @Override
    public void addSubAccountSwitchListener(Consumer<Long> consumer) {
        DataManager.getInstance().addSubAccountSwitchListener(consumer);
    }

    @Override
    public void removeSubAccountSwitchListener(Consumer<Long> consumer) {
        DataManager.getInstance().removeSubAccountSwitchListener(consumer);
    }

    @Override
    public void requestProfilePageFocusOnSubscription() {
        ARouter.getInstance().build("/profile/p_vodmix").withBoolean("focusOnSubscription", true).navigation();
    }

    /**
     * The list's albums one by one, replayed to later subscribers for shareDuration ms.
     */
    private Observable<ProfileAlbum> share(long listId, long shareDuration) {
        return Observable.defer(() -> Observable.fromIterable(query(listId, 0)))
                .replay(shareDuration, TimeUnit.MILLISECONDS).autoConnect();
    }

    private List<ProfileAlbum> query(long listId, long limit) {
        return mDatabase.query(listId, DataManager.getInstance().getSubAccountId(), limit);
    }

    private void add(long listId, long maxItemCount, ProfileAlbum album) {
        mDatabase.add(listId, DataManager.getInstance().getSubAccountId(), album, maxItemCount);
        mPlayLists.remove(key(listId));
    }

    private void remove(long listId, long videoId, IStatusCallback callback) {
        if (mDatabase.remove(listId, DataManager.getInstance().getSubAccountId(), videoId)) {
            mPlayLists.remove(key(listId));
            callback.onSuccess();
        } else {
            callback.onFailure(new NoSuchElementException("no album " + videoId));
        }
    }

    /** the key of a kept list: the same list of another sub-account is another list */
    private static String key(long listId) {
        return DataManager.getInstance().getSubAccountId() + "/" + listId;
    }

    private static ProfileAlbum album(String videoSourceType, String videoSourceId, String title, int type,
                                      String icon, double ratingScore) {
        ProfileAlbum album = new ProfileAlbum();
        album.videoSourceType = videoSourceType;
        album.videoSourceId = videoSourceId;
        album.title = title;
        album.type = type;
        album.icon = icon;
        album.ratingScore = ratingScore;
        return album;
    }
}
