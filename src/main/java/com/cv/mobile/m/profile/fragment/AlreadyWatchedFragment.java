package com.cv.mobile.m.profile.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Returned by ARouter for /profile/p_profile_fragment_watched; its content is not part of this code yet.
 */
@Route(path = "/profile/p_profile_fragment_watched")
public class AlreadyWatchedFragment extends Fragment {
}
