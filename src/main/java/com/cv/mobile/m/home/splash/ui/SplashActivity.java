package com.cv.mobile.m.home.splash.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /home/splash; its screen is not part of this code yet.
 */
@Route(path = "/home/splash")
public class SplashActivity extends AppCompatActivity {
}
