package com.cv.mobile.m.play.trailer;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /play/trailerPlay; its screen is not part of this code yet.
 */
@Route(path = "/play/trailerPlay")
public class TrailerPlayActivity extends AppCompatActivity {
}
