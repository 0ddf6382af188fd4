/*
 * Registers "/module_flavors/home" in the "module_flavors" group as a fragment route to
 * HwHomeFragment; this entry turns the path MainActivity pushes through KueRouter into the home
 * fragment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zm.king.HwHomeFragment;

import java.util.Map;

public class ARouter$$Group$$module_flavors implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_flavors/home", RouteMeta.build(RouteType.FRAGMENT, HwHomeFragment.class, "/module_flavors/home", "module_flavors", null, -1, -2147483648));
  }
}
