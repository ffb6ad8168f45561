package com.cv.mobile.m.home.sub.home.ui;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/** At /home/frg/home; not written yet. */
@Route(path = "/home/frg/home")
public class HomeFragment extends Fragment {
}
