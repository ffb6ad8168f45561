package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Root entry linking the group name "profile" to ARouter_Group_profile. */
public class ARouter_Root_m_profile implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("profile", ARouter_Group_profile.class);
  }
}
