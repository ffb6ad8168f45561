package com.cv.media.c.interfaces.service.home;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cv.media.lib.mvx.compArch.IModuleService;

/** Module-level provider for home, resolvable through ARouter by type. */
public interface IHomeModuleService extends IProvider, IModuleService {
}
