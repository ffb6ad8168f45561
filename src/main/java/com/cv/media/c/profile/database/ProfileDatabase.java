package com.cv.media.c.profile.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cv.media.c.dao.model.ProfileAlbum;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile lists on this device: one table of albums, keyed by list and sub-account. Row ids
 * only grow, so the newest album has the highest videoId.
 */
public class ProfileDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "album";
    private static final String IN_LIST = "listId = ? AND subAccountId = ?";

    public ProfileDatabase(Context context) {
        super(context, "profile.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE album (videoId INTEGER PRIMARY KEY AUTOINCREMENT, listId INTEGER NOT NULL,"
                + " subAccountId INTEGER NOT NULL, videoSourceType TEXT, videoSourceId TEXT, title TEXT,"
                + " type INTEGER, icon TEXT, ratingScore REAL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Puts the album on top of the list, in place of the same video; past maxItemCount (when
     * above 0) the oldest go.
     */
    public void add(long listId, long subAccountId, ProfileAlbum album, long maxItemCount) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE, IN_LIST + " AND videoSourceId = ?", args(listId, subAccountId, album.videoSourceId));
            ContentValues values = new ContentValues();
            values.put("listId", listId);
            values.put("subAccountId", subAccountId);
            values.put("videoSourceType", album.videoSourceType);
            values.put("videoSourceId", album.videoSourceId);
            values.put("title", album.title);
            values.put("type", album.type);
            values.put("icon", album.icon);
            values.put("ratingScore", album.ratingScore);
            album.videoId = db.insertOrThrow(TABLE, null, values);
            if (maxItemCount > 0) {
                db.delete(TABLE, IN_LIST + " AND videoId NOT IN (SELECT videoId FROM album WHERE " + IN_LIST
                        + " ORDER BY videoId DESC LIMIT ?)", args(listId, subAccountId, listId, subAccountId, maxItemCount));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The list newest first, at most limit albums when limit is above 0.
     */
    public List<ProfileAlbum> query(long listId, long subAccountId, long limit) {
        List<ProfileAlbum> albums = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, IN_LIST, args(listId, subAccountId),
                null, null, "videoId DESC", limit > 0 ? String.valueOf(limit) : null)) {
            while (cursor.moveToNext()) {
                ProfileAlbum album = new ProfileAlbum();
                album.videoId = cursor.getLong(cursor.getColumnIndexOrThrow("videoId"));
                album.videoSourceType = cursor.getString(cursor.getColumnIndexOrThrow("videoSourceType"));
                album.videoSourceId = cursor.getString(cursor.getColumnIndexOrThrow("videoSourceId"));
                album.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                album.type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
                album.icon = cursor.getString(cursor.getColumnIndexOrThrow("icon"));
                album.ratingScore = cursor.getDouble(cursor.getColumnIndexOrThrow("ratingScore"));
                albums.add(album);
            }
        }
        return albums;
    }

    /**
     * @return whether the list held that album
     */
    public boolean remove(long listId, long subAccountId, long videoId) {
        return getWritableDatabase().delete(TABLE, IN_LIST + " AND videoId = ?", args(listId, subAccountId, videoId)) > 0;
    }

    private static String[] args(Object... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }
}
