package com.cv.mobile.m.account.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Reached through ARouter at /account/p_data_sync; its screen is not part of this code yet.
 */
@Route(path = "/account/p_data_sync")
public class DataSyncActivity extends AppCompatActivity {
}
