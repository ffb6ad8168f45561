package com.cv.mobile.m.play.trailer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cv.media.c.interfaces.service.play.IVodPlayCallback;
import com.cv.media.c.server.model.TrailerInfo;

/**
 * Plays a trailer inside another screen; its arguments carry the name and the TrailerInfo.
 */
public class TrailerFragment extends Fragment {
    public static final String KEY_NAME = "name";
    public static final String KEY_TRAILER_INFO = "trailerInfo";

    IVodPlayCallback mCallback;

    public static TrailerFragment newInstance(String name, TrailerInfo trailerInfo, IVodPlayCallback callback) {
        Bundle arguments = new Bundle();
        arguments.putString(KEY_NAME, name);
        arguments.putSerializable(KEY_TRAILER_INFO, trailerInfo);
        TrailerFragment fragment = new TrailerFragment();
        fragment.setArguments(arguments);
        fragment.mCallback = callback;
        return fragment;
    }
}
