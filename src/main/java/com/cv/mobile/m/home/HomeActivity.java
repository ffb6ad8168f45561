package com.cv.mobile.m.home;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /home/home; not written yet. */
@Route(path = "/home/home")
public class HomeActivity extends AppCompatActivity {
}
