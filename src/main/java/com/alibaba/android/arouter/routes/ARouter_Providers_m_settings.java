/*
 * Maps the settings service interface name to SettingsService at /settings/s_service, the same
 * path and class the settings group registers, so the one service can be reached both by its
 * interface type and by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cv.mobile.m.settings.route.SettingsService;

import java.util.Map;

public class ARouter_Providers_m_settings implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.cv.media.c.interfaces.service.settings.ISettingsService", RouteMeta.build(RouteType.PROVIDER, SettingsService.class, "/settings/s_service", "settings", null, -1, Integer.MIN_VALUE));
  }
}
