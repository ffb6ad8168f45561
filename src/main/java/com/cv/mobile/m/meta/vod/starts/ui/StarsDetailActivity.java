package com.cv.mobile.m.meta.vod.starts.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /meta/starts; its screen is not part of this code yet.
 */
@Route(path = "/meta/starts")
public class StarsDetailActivity extends AppCompatActivity {
}
