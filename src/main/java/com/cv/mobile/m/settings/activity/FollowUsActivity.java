package com.cv.mobile.m.settings.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /settings/p_follow_us; its screen is not part of this code yet.
 */
@Route(path = "/settings/p_follow_us")
public class FollowUsActivity extends AppCompatActivity {
}
