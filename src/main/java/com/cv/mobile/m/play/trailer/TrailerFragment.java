package com.cv.mobile.m.play.trailer;

import androidx.fragment.app.Fragment;

import com.cv.media.c.interfaces.service.play.IVodPlayCallback;

/** Plays a trailer inside another screen; its arguments carry the name and the TrailerInfo. */
public class TrailerFragment extends Fragment {
    public IVodPlayCallback callback;
}
