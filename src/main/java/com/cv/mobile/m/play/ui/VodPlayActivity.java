package com.cv.mobile.m.play.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /play/vodPlay; its screen is not part of this code yet.
 */
@Route(path = "/play/vodPlay")
public class VodPlayActivity extends AppCompatActivity {
}
