package com.cv.mobile.m.meta.vod.search.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Returned by ARouter for /meta/search_fragment; its content is not part of this code yet.
 */
@Route(path = "/meta/search_fragment")
public class SearchFragment extends Fragment {
}
