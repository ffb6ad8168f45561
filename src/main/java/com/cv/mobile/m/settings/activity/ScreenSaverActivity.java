package com.cv.mobile.m.settings.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /settings/p_screen_saver; its screen is not part of this code yet.
 */
@Route(path = "/settings/p_screen_saver")
public class ScreenSaverActivity extends AppCompatActivity {
}
