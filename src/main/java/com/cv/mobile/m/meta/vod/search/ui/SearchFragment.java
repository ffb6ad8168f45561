package com.cv.mobile.m.meta.vod.search.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /meta/search_fragment; not written yet. */
@Route(path = "/meta/search_fragment")
public class SearchFragment extends Fragment {
}
