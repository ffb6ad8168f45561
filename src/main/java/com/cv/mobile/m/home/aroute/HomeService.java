package com.cv.mobile.m.home.aroute;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cv.media.c.interfaces.service.home.IHomeService;

/** The home service other modules fetch through ARouter; it offers nothing yet. */
@Route(path = "/home/s_base")
public class HomeService implements IHomeService {
    @Override
    public void init(Context context) {
    }
}
