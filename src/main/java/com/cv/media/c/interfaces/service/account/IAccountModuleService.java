package com.cv.media.c.interfaces.service.account;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cv.media.lib.mvx.compArch.IModuleService;

/** Module-level provider for account, resolvable through ARouter by type. */
public interface IAccountModuleService extends IProvider, IModuleService {
}
