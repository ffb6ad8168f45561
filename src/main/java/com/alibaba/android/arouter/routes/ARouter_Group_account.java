/*
 * Registers the four routes of the account group in the caller's atlas map, keyed by path: two
 * activity pages and two provider services. The caller owns the map, and loadInto only adds
 * entries to it and returns nothing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cv.mobile.m.account.activity.DataSyncActivity;
import com.cv.mobile.m.account.activity.LoginActivity;
import com.cv.mobile.m.account.route.AccountModuleService;
import com.cv.mobile.m.account.route.AccountService;

import java.util.Map;

public class ARouter_Group_account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/account/p_data_sync", RouteMeta.build(RouteType.ACTIVITY, DataSyncActivity.class, "/account/p_data_sync", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/p_login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/account/p_login", "account", null, -1, Integer.MIN_VALUE));
    // The s_base path points to AccountModuleService and s_module points to AccountService. The
    // account provider table uses these same path and class pairs, so a change here must be made
    // there as well.
    atlas.put("/account/s_base", RouteMeta.build(RouteType.PROVIDER, AccountModuleService.class, "/account/s_base", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/s_module", RouteMeta.build(RouteType.PROVIDER, AccountService.class, "/account/s_module", "account", null, -1, Integer.MIN_VALUE));
  }
}
