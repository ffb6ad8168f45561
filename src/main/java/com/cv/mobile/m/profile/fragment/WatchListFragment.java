package com.cv.mobile.m.profile.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /profile/p_profile_fragment_watchlist; not written yet. */
@Route(path = "/profile/p_profile_fragment_watchlist")
public class WatchListFragment extends Fragment {
}
