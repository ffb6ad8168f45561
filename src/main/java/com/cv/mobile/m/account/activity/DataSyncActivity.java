package com.cv.mobile.m.account.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /account/p_data_sync; not written yet. */
@Route(path = "/account/p_data_sync")
public class DataSyncActivity extends AppCompatActivity {
}
