/*
 * Adds five settings routes to the caller's atlas, keyed by path: four activities and one
 * provider. Every entry stores the same string as both key and path, with the group settings and
 * no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cv.mobile.m.settings.activity.FollowUsActivity;
import com.cv.mobile.m.settings.activity.ScreenSaverActivity;
import com.cv.mobile.m.settings.activity.SettingsActivity;
import com.cv.mobile.m.settings.activity.WebViewActivity;
import com.cv.mobile.m.settings.route.SettingsService;

import java.util.Map;

public class ARouter_Group_settings implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/settings/p_follow_us", RouteMeta.build(RouteType.ACTIVITY, FollowUsActivity.class, "/settings/p_follow_us", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/p_screen_saver", RouteMeta.build(RouteType.ACTIVITY, ScreenSaverActivity.class, "/settings/p_screen_saver", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/p_setting", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/settings/p_setting", "settings", null, -1, Integer.MIN_VALUE));
    atlas.put("/settings/p_webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/settings/p_webview", "settings", null, -1, Integer.MIN_VALUE));
    // The only provider here lives at s_service rather than at an s_base or s_module path. The
    // settings provider table uses this same path, so a rename must change both places.
    atlas.put("/settings/s_service", RouteMeta.build(RouteType.PROVIDER, SettingsService.class, "/settings/s_service", "settings", null, -1, Integer.MIN_VALUE));
  }
}
