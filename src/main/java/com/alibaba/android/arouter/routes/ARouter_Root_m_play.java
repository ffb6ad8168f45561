/*
 * Links the group name play to its group class. Only the class is stored, so the play routes are
 * not added until that group class is created and its loadInto is called.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter_Root_m_play implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("play", ARouter_Group_play.class);
  }
}
