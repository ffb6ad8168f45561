/*
 * Adds the five routes of the meta group to the caller's atlas, keyed by path: three activities,
 * one fragment and one provider. The key and the stored path are the same string in every entry,
 * and all of them carry the group meta with no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cv.mobile.m.meta.vod.impl.MetaServiceImpl;
import com.cv.mobile.m.meta.vod.list.ui.VodListActivity;
import com.cv.mobile.m.meta.vod.search.ui.SearchActivity;
import com.cv.mobile.m.meta.vod.search.ui.SearchFragment;
import com.cv.mobile.m.meta.vod.starts.ui.StarsDetailActivity;

import java.util.Map;

public class ARouter_Group_meta implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/meta/list", RouteMeta.build(RouteType.ACTIVITY, VodListActivity.class, "/meta/list", "meta", null, -1, Integer.MIN_VALUE));
    // MetaServiceImpl is the only provider in this group, and the meta provider table points its
    // interface name at this same path and class.
    atlas.put("/meta/s_base", RouteMeta.build(RouteType.PROVIDER, MetaServiceImpl.class, "/meta/s_base", "meta", null, -1, Integer.MIN_VALUE));
    atlas.put("/meta/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/meta/search", "meta", null, -1, Integer.MIN_VALUE));
    atlas.put("/meta/search_fragment", RouteMeta.build(RouteType.FRAGMENT, SearchFragment.class, "/meta/search_fragment", "meta", null, -1, Integer.MIN_VALUE));
    atlas.put("/meta/starts", RouteMeta.build(RouteType.ACTIVITY, StarsDetailActivity.class, "/meta/starts", "meta", null, -1, Integer.MIN_VALUE));
  }
}
