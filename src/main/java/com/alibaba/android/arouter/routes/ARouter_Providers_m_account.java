/*
 * Maps the fully qualified names of two account service interfaces to provider route entries, so
 * each service can be found by its interface type rather than by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cv.mobile.m.account.route.AccountModuleService;
import com.cv.mobile.m.account.route.AccountService;

import java.util.Map;

public class ARouter_Providers_m_account implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.cv.media.c.interfaces.service.account.IAccountModuleService", RouteMeta.build(RouteType.PROVIDER, AccountModuleService.class, "/account/s_base", "account", null, -1, Integer.MIN_VALUE));
    // The key keeps the spelling IAccountSerivce and must match the interface name character for
    // character. Its path and class match the s_module entry in the account group.
    providers.put("com.cv.media.c.interfaces.service.account.IAccountSerivce", RouteMeta.build(RouteType.PROVIDER, AccountService.class, "/account/s_module", "account", null, -1, Integer.MIN_VALUE));
  }
}
