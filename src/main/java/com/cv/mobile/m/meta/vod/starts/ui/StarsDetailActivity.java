package com.cv.mobile.m.meta.vod.starts.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /meta/starts; not written yet. */
@Route(path = "/meta/starts")
public class StarsDetailActivity extends AppCompatActivity {
}
