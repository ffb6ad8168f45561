package com.cv.mobile.m.settings.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /settings/p_setting; not written yet. */
@Route(path = "/settings/p_setting")
public class SettingsActivity extends AppCompatActivity {
}
