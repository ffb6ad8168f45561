/*
 * Maps the two play service interface names to provider entries. IPlayService resolves to
 * PlayService at /play/s_base and IPlayModuleService to PlayModuleService at /play/s_module, the
 * same pairs the play group registers, so a change to either path or class must be made in both
 * tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cv.mobile.m.play.router.PlayModuleService;
import com.cv.mobile.m.play.router.PlayService;

import java.util.Map;

public class ARouter_Providers_m_play implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.cv.media.c.interfaces.service.play.IPlayService", RouteMeta.build(RouteType.PROVIDER, PlayService.class, "/play/s_base", "play", null, -1, Integer.MIN_VALUE));
    providers.put("com.cv.media.c.interfaces.service.play.IPlayModuleService", RouteMeta.build(RouteType.PROVIDER, PlayModuleService.class, "/play/s_module", "play", null, -1, Integer.MIN_VALUE));
  }
}
