/*
 * Registers the "app" group's only route, "/app/json", as a provider route whose destination is
 * GsonSerializationService; ARouter fills the atlas map it passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ys.peaswalk.component.GsonSerializationService;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/json", RouteMeta.build(RouteType.PROVIDER, GsonSerializationService.class, "/app/json", "app", null, -1, -2147483648));
  }
}
