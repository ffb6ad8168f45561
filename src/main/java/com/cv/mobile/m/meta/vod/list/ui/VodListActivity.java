package com.cv.mobile.m.meta.vod.list.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /meta/list; not written yet. */
@Route(path = "/meta/list")
public class VodListActivity extends AppCompatActivity {
}
