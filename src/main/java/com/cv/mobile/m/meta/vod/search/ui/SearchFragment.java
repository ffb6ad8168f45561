package com.cv.mobile.m.meta.vod.search.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/** The fragment at /meta/search_fragment; not written yet. */
@Route(path = "/meta/search_fragment")
public class SearchFragment extends Fragment {
}
