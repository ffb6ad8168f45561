package com.cv.mobile.m.profile.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /profile/p_vodmix; not written yet. */
@Route(path = "/profile/p_vodmix")
public class VodMixActivity extends AppCompatActivity {
}
