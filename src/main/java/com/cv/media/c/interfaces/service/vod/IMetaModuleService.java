/*
 * Marker with no members of its own, joining ARouter's IProvider with IModuleService so an
 * implementation can be looked up through ARouter.
 */
package com.cv.media.c.interfaces.service.vod;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cv.media.lib.mvx.compArch.IModuleService;

public interface IMetaModuleService extends IProvider, IModuleService {
}
