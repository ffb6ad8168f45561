package com.cv.media.c.profile.database;

import com.cv.media.c.dao.model.ProfileAlbum;

import java.util.List;

/** Gets albums read from the device store. */
public interface IProfileLocalDataCallback {
    void onResult(List<ProfileAlbum> albums);
}
