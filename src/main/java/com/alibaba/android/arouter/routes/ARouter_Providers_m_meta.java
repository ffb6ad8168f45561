/*
 * Maps the meta service interface name to MetaServiceImpl, using the same path, group and class as
 * the s_base entry of the meta group, so the service can be found either by type or by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cv.mobile.m.meta.vod.impl.MetaServiceImpl;

import java.util.Map;

public class ARouter_Providers_m_meta implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.cv.media.c.interfaces.service.vod.IMetaService", RouteMeta.build(RouteType.PROVIDER, MetaServiceImpl.class, "/meta/s_base", "meta", null, -1, Integer.MIN_VALUE));
  }
}
