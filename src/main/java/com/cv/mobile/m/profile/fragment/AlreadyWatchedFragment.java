package com.cv.mobile.m.profile.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /profile/p_profile_fragment_watched; not written yet. */
@Route(path = "/profile/p_profile_fragment_watched")
public class AlreadyWatchedFragment extends Fragment {
}
