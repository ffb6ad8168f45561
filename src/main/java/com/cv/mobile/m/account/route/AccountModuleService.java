/*
 * Registers the account module's provider with ARouter at /account/s_base; its init does nothing,
 * so fetching it has no side effects.
 */
package com.cv.mobile.m.account.route;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cv.media.c.interfaces.service.account.IAccountModuleService;

/** The account module's own provider. */
@Route(path = "/account/s_base")
public class AccountModuleService implements IAccountModuleService {
    @Override
    public void init(Context context) {
    }
}
