/*
 * Registers the home module's provider with ARouter at /home/s_module; its init does nothing when
 * ARouter fetches it.
 */
package com.cv.mobile.m.home.aroute;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cv.media.c.interfaces.service.home.IHomeModuleService;

/** The home module's own provider. */
@Route(path = "/home/s_module")
public class HomeModuleService implements IHomeModuleService {
    @Override
    public void init(Context context) {
    }
}
