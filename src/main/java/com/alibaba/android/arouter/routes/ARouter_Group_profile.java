/*
 * Registers eight profile routes in the caller's atlas, keyed by path: two providers, five
 * fragments and one activity. Each entry carries the group name profile, no parameter map, and the
 * same priority and extra values. The caller owns the map, and this method only adds to it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cv.mobile.m.profile.activity.VodMixActivity;
import com.cv.mobile.m.profile.fragment.AlreadyWatchedFragment;
import com.cv.mobile.m.profile.fragment.CacheFragment;
import com.cv.mobile.m.profile.fragment.FavoriteFragment;
import com.cv.mobile.m.profile.fragment.HistoryFragment;
import com.cv.mobile.m.profile.fragment.WatchListFragment;
import com.cv.mobile.m.profile.route.ProfileModuleService;
import com.cv.mobile.m.profile.route.ProfileService;

import java.util.Map;

public class ARouter_Group_profile implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Provider paths in this group use the p_ prefix, p_base and p_module, and the profile
    // provider table refers back to these same two paths.
    atlas.put("/profile/p_base", RouteMeta.build(RouteType.PROVIDER, ProfileService.class, "/profile/p_base", "profile", null, -1, Integer.MIN_VALUE));
    atlas.put("/profile/p_module", RouteMeta.build(RouteType.PROVIDER, ProfileModuleService.class, "/profile/p_module", "profile", null, -1, Integer.MIN_VALUE));
    // The five fragment routes share the p_profile_fragment_ prefix and differ only in the last
    // part of the path.
    atlas.put("/profile/p_profile_fragment_favorites", RouteMeta.build(RouteType.FRAGMENT, FavoriteFragment.class, "/profile/p_profile_fragment_favorites", "profile", null, -1, Integer.MIN_VALUE));
    atlas.put("/profile/p_profile_fragment_history", RouteMeta.build(RouteType.FRAGMENT, HistoryFragment.class, "/profile/p_profile_fragment_history", "profile", null, -1, Integer.MIN_VALUE));
    // The path ends in watch_offline, but the class registered here is CacheFragment, so searching
    // for the path text will not turn up the class name.
    atlas.put("/profile/p_profile_fragment_watch_offline", RouteMeta.build(RouteType.FRAGMENT, CacheFragment.class, "/profile/p_profile_fragment_watch_offline", "profile", null, -1, Integer.MIN_VALUE));
    atlas.put("/profile/p_profile_fragment_watched", RouteMeta.build(RouteType.FRAGMENT, AlreadyWatchedFragment.class, "/profile/p_profile_fragment_watched", "profile", null, -1, Integer.MIN_VALUE));
    atlas.put("/profile/p_profile_fragment_watchlist", RouteMeta.build(RouteType.FRAGMENT, WatchListFragment.class, "/profile/p_profile_fragment_watchlist", "profile", null, -1, Integer.MIN_VALUE));
    atlas.put("/profile/p_vodmix", RouteMeta.build(RouteType.ACTIVITY, VodMixActivity.class, "/profile/p_vodmix", "profile", null, -1, Integer.MIN_VALUE));
  }
}
