package com.cv.mobile.m.meta.vod.list.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /meta/list; its screen is not part of this code yet.
 */
@Route(path = "/meta/list")
public class VodListActivity extends AppCompatActivity {
}
