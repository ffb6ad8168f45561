/*
 * Maps the two home service interface names to their provider entries, so each service can be
 * found by type. The path and class in each entry match the s_base and s_module routes of the home
 * group, and the two tables must be kept in step.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cv.mobile.m.home.aroute.HomeModuleService;
import com.cv.mobile.m.home.aroute.HomeService;

import java.util.Map;

public class ARouter_Providers_m_home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.cv.media.c.interfaces.service.home.IHomeService", RouteMeta.build(RouteType.PROVIDER, HomeService.class, "/home/s_base", "home", null, -1, Integer.MIN_VALUE));
    providers.put("com.cv.media.c.interfaces.service.home.IHomeModuleService", RouteMeta.build(RouteType.PROVIDER, HomeModuleService.class, "/home/s_module", "home", null, -1, Integer.MIN_VALUE));
  }
}
