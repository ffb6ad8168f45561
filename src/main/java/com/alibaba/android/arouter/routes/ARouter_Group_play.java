/*
 * Adds the play group's four routes to the caller's atlas: two providers under s_base and
 * s_module, and two player activities.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cv.mobile.m.play.router.PlayModuleService;
import com.cv.mobile.m.play.router.PlayService;
import com.cv.mobile.m.play.trailer.TrailerPlayActivity;
import com.cv.mobile.m.play.ui.VodPlayActivity;

import java.util.Map;

public class ARouter_Group_play implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/play/s_base", RouteMeta.build(RouteType.PROVIDER, PlayService.class, "/play/s_base", "play", null, -1, Integer.MIN_VALUE));
    atlas.put("/play/s_module", RouteMeta.build(RouteType.PROVIDER, PlayModuleService.class, "/play/s_module", "play", null, -1, Integer.MIN_VALUE));
    // Here the map key keeps the capital P of trailerPlay, while the path stored inside the meta
    // is all lower case. The next entry does the same with vodPlay, so lookups in atlas must use
    // the key's spelling.
    atlas.put("/play/trailerPlay", RouteMeta.build(RouteType.ACTIVITY, TrailerPlayActivity.class, "/play/trailerplay", "play", null, -1, Integer.MIN_VALUE));
    atlas.put("/play/vodPlay", RouteMeta.build(RouteType.ACTIVITY, VodPlayActivity.class, "/play/vodplay", "play", null, -1, Integer.MIN_VALUE));
  }
}
