package com.cv.mobile.m.profile.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /profile/p_vodmix; its screen is not part of this code yet.
 */
@Route(path = "/profile/p_vodmix")
public class VodMixActivity extends AppCompatActivity {
}
