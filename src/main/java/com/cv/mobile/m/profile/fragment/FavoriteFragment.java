package com.cv.mobile.m.profile.fragment;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Returned by ARouter for /profile/p_profile_fragment_favorites; its content is not part of this code yet.
 */
@Route(path = "/profile/p_profile_fragment_favorites")
public class FavoriteFragment extends Fragment {
}
