package com.cv.mobile.m.settings.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /settings/p_screen_saver; not written yet. */
@Route(path = "/settings/p_screen_saver")
public class ScreenSaverActivity extends AppCompatActivity {
}
