package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Root entry linking the group name "settings" to ARouter_Group_settings. */
public class ARouter_Root_m_settings implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("settings", ARouter_Group_settings.class);
  }
}
