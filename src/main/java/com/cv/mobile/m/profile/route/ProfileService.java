/*
 * Keeps the user's profile lists in one SQLite table, album, where each row holds a list id, the
 * current sub-account id, the video source id and the album as Gson JSON. Writes go through add
 * and remove, and reads go through query. getPlayList caches a PlaylistModel per sub-account and
 * list in mPlayLists, and each successful write drops that list's entry so the next read reloads
 * it. init must run first, since mDatabase is null until then. Rows are scoped to DataManager's
 * sub-account at the moment of each call.
 */
package com.cv.mobile.m.profile.route;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cv.media.c.account.datamanager.DataManager;
import com.cv.media.c.dao.model.ProfileAlbum;
import com.cv.media.c.interfaces.service.profile.IProfileService;
import com.cv.media.c.interfaces.service.vod.PlaylistModel;
import com.cv.media.c.interfaces.service.vod.UiCfg;
import com.cv.media.c.profile.database.IProfileLocalDataCallback;
import com.cv.media.c.server.callback.IStatusCallback;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/** Profile service fetched through ARouter; albums are rows per list and sub-account, newest with the highest id. */
@Route(path = "/profile/p_base")
public class ProfileService implements IProfileService {
    /**
     * The values written to the listId column; rows already stored under an id are not found if
     * that id changes.
     */
    private static final long HISTORY_LIST_ID = 1;
    private static final long FAVOURITE_LIST_ID = 2;
    private static final long WATCH_LIST_ID = 3;
    private static final long CACHE_LIST_ID = 4;
    private static final long ALREADY_WATCHED_LIST_ID = 5;
    /**
     * Order matters twice. getHomeList emits lists in this order, and getPlayList takes LIST_NAMES
     * at the id's index here, so FAVOURITE_LIST_ID at index 1 is named Favorites. An id not in
     * this list gives index -1 and an ArrayIndexOutOfBoundsException.
     */
    private static final List<Long> LIST_IDS = Arrays.asList(HISTORY_LIST_ID, FAVOURITE_LIST_ID, WATCH_LIST_ID,
            CACHE_LIST_ID, ALREADY_WATCHED_LIST_ID);
    private static final String[] LIST_NAMES = {"History", "Favorites", "Watch list", "Offline", "Watched"};
    /**
     * The selection shared by every read and write; args fills its two placeholders in this order.
     */
    private static final String IN_LIST = "listId = ? AND subAccountId = ?";

    private final Gson mGson = new Gson();
    /**
     * Built playlists keyed by key(). It is concurrent because getPlayList's callable runs on
     * whatever thread subscribes.
     */
    private final Map<String, PlaylistModel> mPlayLists = new ConcurrentHashMap<>();
    private SQLiteOpenHelper mDatabase;

    @Override
    public void init(Context context) {
        // Version 1 with an empty onUpgrade: raising the version would run no migration.
        mDatabase = new SQLiteOpenHelper(context, "profile.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT never reuses an id, even after deletes, so ordering by videoId
                // DESC stays newest first. add relies on this both for re-adding and for trimming.
                db.execSQL("CREATE TABLE album (videoId INTEGER PRIMARY KEY AUTOINCREMENT, listId INTEGER NOT NULL,"
                        + " subAccountId INTEGER NOT NULL, videoSourceId TEXT, json TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public Observable<List<PlaylistModel>> getHomeList() {
        // concatMap keeps LIST_IDS order and finishes each list before starting the next; each
        // list comes from the cache unless it is missing. toList gathers all five into one
        // emission.
        return Observable.fromIterable(LIST_IDS).concatMap(id -> getPlayList(id, false)).toList().toObservable();
    }

    @Override
    public UiCfg getMyListUiCfg() {
        UiCfg uiCfg = new UiCfg();
        // This is the same list as LIST_IDS, which Arrays.asList backs with a fixed-size array, so
        // adding or removing ids throws.
        uiCfg.playlistIds = LIST_IDS;
        return uiCfg;
    }

    @Override
    public Observable<PlaylistModel> getPlayList(long id, boolean forceReload) {
        // fromCallable delays the lookup and any database read until subscription, on the
        // subscriber's thread. The key is computed then, so a sub-account switch between creating
        // the Observable and subscribing picks up the newer sub-account.
        return Observable.fromCallable(() -> {
            PlaylistModel playlist = mPlayLists.get(key(id));
            // forceReload rebuilds even a cached list and replaces its cache entry.
            if (playlist == null || forceReload) {
                playlist = new PlaylistModel();
                playlist.id = id;
                playlist.name = LIST_NAMES[LIST_IDS.indexOf(id)];
                // A limit of 0 reads the whole list.
                playlist.albums = query(id, 0);
                mPlayLists.put(key(id), playlist);
            }
            return playlist;
        });
    }

    @Override
    public void queryHistory(long maxItemCount, IProfileLocalDataCallback callback) {
        // Queries on the calling thread and calls back synchronously; a maxItemCount of 0 or less
        // returns every entry.
        callback.onResult(query(HISTORY_LIST_ID, maxItemCount));
    }

    @Override
    public void addHistory(ProfileAlbum item) {
        // History is never trimmed here (maxItemCount 0), and no status callback is given.
        add(HISTORY_LIST_ID, 0, item);
    }

    @Override
    public void addFavorite(long maxItemCount, String videoSourceType, String videoSourceId, String title, int type,
                            String icon, double ratingScore, IStatusCallback callback) {
        add(FAVOURITE_LIST_ID, maxItemCount, videoSourceType, videoSourceId, title, type, icon, ratingScore, callback);
    }

    @Override
    public void removeFavorite(long videoId, IStatusCallback callback) {
        // videoId is the row id that query sets on each album, not a source id.
        remove(FAVOURITE_LIST_ID, videoId, callback);
    }

    @Override
    public Observable<ProfileAlbum> getFavorite(long shareDuration) {
        return share(FAVOURITE_LIST_ID, shareDuration);
    }

    @Override
    public void addWatchList(long maxItemCount, String videoSourceType, String videoSourceId, String title, int type,
                             String icon, double ratingScore, IStatusCallback callback) {
        add(WATCH_LIST_ID, maxItemCount, videoSourceType, videoSourceId, title, type, icon, ratingScore, callback);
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
        // DataManager holds the switch listeners, and this class only forwards them. Cache keys
        // include the sub-account id, so the cache needs no clearing on a switch.
        DataManager.getInstance().addSubAccountSwitchListener(consumer);
    }

    @Override
    public void removeSubAccountSwitchListener(Consumer<Long> consumer) {
        DataManager.getInstance().removeSubAccountSwitchListener(consumer);
    }

    @Override
    public void requestProfilePageFocusOnSubscription() {
        // With no Context passed, ARouter uses the one it was initialised with.
        ARouter.getInstance().build("/profile/p_vodmix").withBoolean("focusOnSubscription", true).navigation();
    }

    /** The list's albums one by one, replayed to later subscribers for shareDuration ms. */
    private Observable<ProfileAlbum> share(long listId, long shareDuration) {
        // defer runs the query when replay first connects, not when this method is called.
        // autoConnect connects on the first subscriber, and replay holds each album for
        // shareDuration ms, so a subscriber within that window gets the same albums without a new
        // query. Each call builds a new chain, so this sharing holds only among subscribers of one
        // returned Observable.
        return Observable.defer(() -> Observable.fromIterable(query(listId, 0)))
                .replay(shareDuration, TimeUnit.MILLISECONDS).autoConnect();
    }

    /** The list newest first, at most limit albums when limit is above 0. */
    private List<ProfileAlbum> query(long listId, long limit) {
        List<ProfileAlbum> albums = new ArrayList<>();
        // try-with-resources closes the cursor even if a row's JSON fails to parse. For a limit of
        // 0 or below the limit string is null, which means no LIMIT clause.
        try (Cursor cursor = mDatabase.getReadableDatabase().query("album", new String[]{"videoId", "json"}, IN_LIST,
                args(listId), null, null, "videoId DESC", limit > 0 ? String.valueOf(limit) : null)) {
            while (cursor.moveToNext()) {
                ProfileAlbum album = mGson.fromJson(cursor.getString(1), ProfileAlbum.class);
                // The row id replaces whatever videoId the stored JSON carried, so callers get the
                // id that remove matches on.
                album.videoId = cursor.getLong(0);
                albums.add(album);
            }
        }
        return albums;
    }

    /** Puts the album on top of the list in place of the same video; past maxItemCount (above 0) the oldest go. */
    private void add(long listId, long maxItemCount, ProfileAlbum album) {
        SQLiteDatabase db = mDatabase.getWritableDatabase();
        db.beginTransaction();
        try {
            // Deleting the same source id before inserting moves a re-added video to the top with
            // a fresh videoId. A null videoSourceId becomes the string "null" in args, so it
            // matches no stored NULL.
            db.delete("album", IN_LIST + " AND videoSourceId = ?", args(listId, album.videoSourceId));
            // videoId is left out so AUTOINCREMENT assigns the next, highest id.
            db.execSQL("INSERT INTO album (listId, subAccountId, videoSourceId, json) VALUES (?, ?, ?, ?)",
                    new Object[]{listId, DataManager.getInstance().getSubAccountId(), album.videoSourceId, mGson.toJson(album)});
            if (maxItemCount > 0) {
                // Keeps the newest maxItemCount rows of this list and sub-account and deletes the
                // rest. The five args fill the outer listId and subAccountId, then the inner
                // listId (the extra listId in rest) and subAccountId, then the LIMIT. Example:
                // with maxItemCount 3 and rows 7, 8 and 9, a new row 10 keeps 10, 9 and 8 and
                // deletes 7.
                db.delete("album", IN_LIST + " AND videoId NOT IN (SELECT videoId FROM album WHERE " + IN_LIST
                        + " ORDER BY videoId DESC LIMIT ?)", args(listId, listId, DataManager.getInstance().getSubAccountId(), maxItemCount));
            }
            // All three statements commit together; an exception skips this line, and
            // endTransaction rolls them back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Dropped after the commit, so the next getPlayList rereads the list.
        mPlayLists.remove(key(listId));
    }

    private void add(long listId, long maxItemCount, String videoSourceType, String videoSourceId, String title,
                     int type, String icon, double ratingScore, IStatusCallback callback) {
        ProfileAlbum album = new ProfileAlbum();
        album.videoSourceType = videoSourceType;
        album.videoSourceId = videoSourceId;
        album.title = title;
        album.type = type;
        album.icon = icon;
        album.ratingScore = ratingScore;
        add(listId, maxItemCount, album);
        // onSuccess is called synchronously after the write. A database exception reaches the
        // caller instead of onFailure.
        callback.onSuccess();
    }

    private void remove(long listId, long videoId, IStatusCallback callback) {
        // delete returns the number of rows removed. A result of 0 means no row of this list and
        // sub-account had that videoId, so the cache is kept and the callback fails.
        if (mDatabase.getWritableDatabase().delete("album", IN_LIST + " AND videoId = ?", args(listId, videoId)) > 0) {
            mPlayLists.remove(key(listId));
            callback.onSuccess();
        } else {
            callback.onFailure(new NoSuchElementException("no album " + videoId));
        }
    }

    private static String[] args(long listId, Object... rest) {
        // The first two slots hold the list id and sub-account id for IN_LIST, and the rest follow
        // as strings. Example: args(2, 15) with sub-account 7 gives {"2", "7", "15"}.
        String[] args = new String[rest.length + 2];
        args[0] = String.valueOf(listId);
        args[1] = String.valueOf(DataManager.getInstance().getSubAccountId());
        for (int i = 0; i < rest.length; i++) {
            args[i + 2] = String.valueOf(rest[i]);
        }
        return args;
    }

    /** The key of a kept list: the same list of another sub-account is another list. */
    private static String key(long listId) {
        // Example: sub-account 7 and list 2 give "7/2".
        return DataManager.getInstance().getSubAccountId() + "/" + listId;
    }
}
