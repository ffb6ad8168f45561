package com.cv.mobile.m.meta.vod.search.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /meta/search; not written yet. */
@Route(path = "/meta/search")
public class SearchActivity extends AppCompatActivity {
}
