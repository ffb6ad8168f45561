package com.cv.mobile.m.home.applink;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /home/link; its screen is not part of this code yet.
 */
@Route(path = "/home/link")
public class AppLinkActivity extends AppCompatActivity {
}
