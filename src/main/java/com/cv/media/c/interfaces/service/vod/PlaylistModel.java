package com.cv.media.c.interfaces.service.vod;

import com.cv.media.c.dao.model.ProfileAlbum;

import java.util.List;

/** One profile list with its albums, newest first. */
public class PlaylistModel {
    public long id;
    public String name;
    public List<ProfileAlbum> albums;
}
