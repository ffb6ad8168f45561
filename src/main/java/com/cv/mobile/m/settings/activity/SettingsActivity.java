package com.cv.mobile.m.settings.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /settings/p_setting; its screen is not part of this code yet.
 */
@Route(path = "/settings/p_setting")
public class SettingsActivity extends AppCompatActivity {
}
