package com.cv.mobile.m.home.sub.home.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Returned by ARouter for /home/frg/home; its content is not part of this code yet.
 */
@Route(path = "/home/frg/home")
public class HomeFragment extends Fragment {
}
