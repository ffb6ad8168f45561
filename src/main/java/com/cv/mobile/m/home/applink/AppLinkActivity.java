package com.cv.mobile.m.home.applink;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /home/link; not written yet. */
@Route(path = "/home/link")
public class AppLinkActivity extends AppCompatActivity {
}
