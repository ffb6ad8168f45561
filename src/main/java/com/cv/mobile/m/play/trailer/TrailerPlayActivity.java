package com.cv.mobile.m.play.trailer;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /play/trailerPlay; not written yet. */
@Route(path = "/play/trailerPlay")
public class TrailerPlayActivity extends AppCompatActivity {
}
