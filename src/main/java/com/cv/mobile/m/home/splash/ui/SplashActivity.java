package com.cv.mobile.m.home.splash.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /home/splash; not written yet. */
@Route(path = "/home/splash")
public class SplashActivity extends AppCompatActivity {
}
