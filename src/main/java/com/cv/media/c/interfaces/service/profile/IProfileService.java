/*
 * Contract for profile lists: home playlists, history, favorites and the watch list, plus an id
 * getter for each fixed list and listeners for sub account switches. Reads come back as RxJava
 * Observables, except history, which is delivered to an IProfileLocalDataCallback. Add and remove
 * calls for favorites and the watch list report through an IStatusCallback. Each listener given to
 * addSubAccountSwitchListener receives a Long, and the same Consumer instance has to be passed to
 * removeSubAccountSwitchListener to detach it.
 */
package com.cv.media.c.interfaces.service.profile;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.c.profile.database.IProfileLocalDataCallback;
import com.cv.media.c.server.callback.IStatusCallback;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

public interface IProfileService extends IProvider {

    Observable<List<PlaylistModel>> getHomeList();

    UiCfg getMyListUiCfg();

    Observable<PlaylistModel> getPlayList(long id, boolean forceReload);

    void queryHistory(long maxItemCount, IProfileLocalDataCallback callback);

    void addHistory(ProfileAlbum item);

    void addFavorite(long maxItemCount, String videoSourceType, String videoSourceId,
                     String title, int type, String icon, double ratingScore, IStatusCallback callback);

    void removeFavorite(long videoId, IStatusCallback callback);

    Observable<ProfileAlbum> getFavorite(long shareDuration);

    /**
     * Takes the same parameters in the same order as addFavorite, so one set of item values can be
     * sent to either list.
     */
    void addWatchList(long maxItemCount, String videoSourceType, String videoSourceId,
                      String title, int type, String icon, double ratingScore, IStatusCallback callback);

    void removeWatchList(long videoId, IStatusCallback callback);

    Observable<ProfileAlbum> getWatchList(long shareDuration);

    long getHistoryListId();

    long getFavouriteListId();

    long getWatchListId();

    long getCacheListId();

    long getAlreadyWatchedListId();

    void addSubAccountSwitchListener(Consumer<Long> consumer);

    void removeSubAccountSwitchListener(Consumer<Long> consumer);

    void requestProfilePageFocusOnSubscription();
}
