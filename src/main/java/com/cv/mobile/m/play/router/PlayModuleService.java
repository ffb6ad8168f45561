/*
 * Registers the play module's provider with ARouter at /play/s_module; its init does nothing when
 * ARouter fetches it.
 */
package com.cv.mobile.m.play.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cv.media.c.interfaces.service.play.IPlayModuleService;

/** The play module's own provider. */
@Route(path = "/play/s_module")
public class PlayModuleService implements IPlayModuleService {
    @Override
    public void init(Context context) {
    }
}
