package com.cv.mobile.m.settings.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /settings/p_follow_us; not written yet. */
@Route(path = "/settings/p_follow_us")
public class FollowUsActivity extends AppCompatActivity {
}
