/*
 * Fills the caller's atlas with the six routes of the home group, keyed by path: one fragment,
 * three activities and two providers. Each entry holds the target class, the same path string as
 * its key, the group name home and no parameter map. Every entry here also carries the same
 * priority and extra values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cv.mobile.m.home.HomeActivity;
import com.cv.mobile.m.home.applink.AppLinkActivity;
import com.cv.mobile.m.home.aroute.HomeModuleService;
import com.cv.mobile.m.home.aroute.HomeService;
import com.cv.mobile.m.home.splash.ui.SplashActivity;
import com.cv.mobile.m.home.sub.home.ui.HomeFragment;

import java.util.Map;

public class ARouter_Group_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/frg/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/frg/home", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/home/home", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/link", RouteMeta.build(RouteType.ACTIVITY, AppLinkActivity.class, "/home/link", "home", null, -1, Integer.MIN_VALUE));
    // HomeService sits at s_base and HomeModuleService at s_module, matching the pairs in the home
    // provider table.
    atlas.put("/home/s_base", RouteMeta.build(RouteType.PROVIDER, HomeService.class, "/home/s_base", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/s_module", RouteMeta.build(RouteType.PROVIDER, HomeModuleService.class, "/home/s_module", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/home/splash", "home", null, -1, Integer.MIN_VALUE));
  }
}
