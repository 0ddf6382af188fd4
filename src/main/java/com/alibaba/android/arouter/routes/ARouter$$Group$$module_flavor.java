/*
 * Fills the given map with the two fragment routes of the "module_flavor" group, each keyed by its
 * path, with a null parameter type map and the same two trailing int arguments as every other
 * entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zm.king.HwDarenFragment;
import com.zm.king.HwLiteratureFragment;

import java.util.Map;

public class ARouter$$Group$$module_flavor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_flavor/daren", RouteMeta.build(RouteType.FRAGMENT, HwDarenFragment.class, "/module_flavor/daren", "module_flavor", null, -1, -2147483648));
    atlas.put("/module_flavor/literature", RouteMeta.build(RouteType.FRAGMENT, HwLiteratureFragment.class, "/module_flavor/literature", "module_flavor", null, -1, -2147483648));
  }
}
