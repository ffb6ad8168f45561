/*
 * Maps the two profile service interface names to their provider entries, keyed by the fully
 * qualified interface name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cv.mobile.m.profile.route.ProfileModuleService;
import com.cv.mobile.m.profile.route.ProfileService;

import java.util.Map;

public class ARouter_Providers_m_profile implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Unlike the other modules, these provider paths use p_base and p_module. They match the
    // profile group, which is where path lookups for these services land.
    providers.put("com.cv.media.c.interfaces.service.profile.IProfileService", RouteMeta.build(RouteType.PROVIDER, ProfileService.class, "/profile/p_base", "profile", null, -1, Integer.MIN_VALUE));
    providers.put("com.cv.media.c.interfaces.service.profile.IProfileModuleService", RouteMeta.build(RouteType.PROVIDER, ProfileModuleService.class, "/profile/p_module", "profile", null, -1, Integer.MIN_VALUE));
  }
}
