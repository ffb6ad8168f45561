package com.cv.mobile.m.play.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /play/vodPlay; not written yet. */
@Route(path = "/play/vodPlay")
public class VodPlayActivity extends AppCompatActivity {
}
