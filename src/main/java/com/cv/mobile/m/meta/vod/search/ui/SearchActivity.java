package com.cv.mobile.m.meta.vod.search.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /meta/search; its screen is not part of this code yet.
 */
@Route(path = "/meta/search")
public class SearchActivity extends AppCompatActivity {
}
