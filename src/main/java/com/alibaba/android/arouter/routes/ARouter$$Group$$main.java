/*
 * Registers the three routes of the "main" group into the map it is given: two activities and one
 * provider service, each keyed by its path and built with RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ys.peaswalk.MainActivity;
import com.ys.peaswalk.ZyMainActivity;
import com.ys.peaswalk.component.MainService;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the camel case while the path stored in RouteMeta is lower-case, and the
    // two strings are set apart here.
    atlas.put("/main/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", null, -1, -2147483648));
    atlas.put("/main/service", RouteMeta.build(RouteType.PROVIDER, MainService.class, "/main/service", "main", null, -1, -2147483648));
    atlas.put("/main/zyMainActivity", RouteMeta.build(RouteType.ACTIVITY, ZyMainActivity.class, "/main/zymainactivity", "main", null, -1, -2147483648));
  }
}
