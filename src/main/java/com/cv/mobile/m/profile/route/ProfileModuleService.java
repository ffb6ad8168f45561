/*
 * Registers the profile module's provider with ARouter at /profile/p_module; its init does nothing
 * when ARouter fetches it.
 */
package com.cv.mobile.m.profile.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cv.media.c.interfaces.service.profile.IProfileModuleService;

/** The profile module's own provider. */
@Route(path = "/profile/p_module")
public class ProfileModuleService implements IProfileModuleService {
    @Override
    public void init(Context context) {
    }
}
