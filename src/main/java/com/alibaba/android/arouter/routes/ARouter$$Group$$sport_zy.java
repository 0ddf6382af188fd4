/*
 * Registers four fragment routes of the "sport_zy" group into the given map: one index fragment,
 * plus a second index path whose guide fragment has two child paths for choosing birthday and
 * gender.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zm.sport_zy.fragment.ZyMainFragment;
import com.zm.sport_zy.fragment.v2.ChooseBirthdayFragment;
import com.zm.sport_zy.fragment.v2.ChooseGenderFragment;
import com.zm.sport_zy.fragment.v2.GuideFragment;

import java.util.Map;

public class ARouter$$Group$$sport_zy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sport_zy/zy_index", RouteMeta.build(RouteType.FRAGMENT, ZyMainFragment.class, "/sport_zy/zy_index", "sport_zy", null, -1, -2147483648));
    // Map.put replaces any value already held under a key, so every path here must stay distinct
    // or a later entry would hide an earlier one.
    atlas.put("/sport_zy/zy_index_v2", RouteMeta.build(RouteType.FRAGMENT, GuideFragment.class, "/sport_zy/zy_index_v2", "sport_zy", null, -1, -2147483648));
    atlas.put("/sport_zy/zy_index_v2/birthday", RouteMeta.build(RouteType.FRAGMENT, ChooseBirthdayFragment.class, "/sport_zy/zy_index_v2/birthday", "sport_zy", null, -1, -2147483648));
    atlas.put("/sport_zy/zy_index_v2/gender", RouteMeta.build(RouteType.FRAGMENT, ChooseGenderFragment.class, "/sport_zy/zy_index_v2/gender", "sport_zy", null, -1, -2147483648));
  }
}
