package com.cv.mobile.m.profile.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /profile/p_profile_fragment_watch_offline; not written yet. */
@Route(path = "/profile/p_profile_fragment_watch_offline")
public class CacheFragment extends Fragment {
}
