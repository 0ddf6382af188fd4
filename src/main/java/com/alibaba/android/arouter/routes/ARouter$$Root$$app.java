/*
 * Maps each route group name to the IRouteGroup class that registers that group's routes; the name
 * matches the first segment of the group's paths, such as "main" in "/main/service".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("module_flavor", ARouter$$Group$$module_flavor.class);
    routes.put("module_flavors", ARouter$$Group$$module_flavors.class);
    routes.put("module_ks_video", ARouter$$Group$$module_ks_video.class);
    routes.put("sport_zy", ARouter$$Group$$sport_zy.class);
  }
}
