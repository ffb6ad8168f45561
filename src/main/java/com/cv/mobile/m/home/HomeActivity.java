package com.cv.mobile.m.home;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /home/home; its screen is not part of this code yet.
 */
@Route(path = "/home/home")
public class HomeActivity extends AppCompatActivity {
}
