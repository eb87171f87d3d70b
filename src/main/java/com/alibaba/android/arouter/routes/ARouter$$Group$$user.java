/*
 * Registers four activity routes in the "user" group by filling the path-to-metadata map that
 * ARouter passes in when it loads this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.aldavik.activity.ui.html.HtmlActivity;
import com.aldavik.activity.ui.login.LoginActivity;
import com.aldavik.activity.ui.login.auth.AuthLoginActivity;
import com.aldavik.activity.ui.main.MainActivity;

import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key repeats the path given to RouteMeta.build, so a lookup by path finds its own route;
    // null means no declared parameter types, -1 the priority, Integer.MIN_VALUE the extra flags.
    atlas.put("/user/html", RouteMeta.build(RouteType.ACTIVITY, HtmlActivity.class, "/user/html", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
    // This is its own flat key, not a child of "/user/login"; putting a duplicate path would
    // replace the earlier entry.
    atlas.put("/user/login/auth", RouteMeta.build(RouteType.ACTIVITY, AuthLoginActivity.class, "/user/login/auth", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/user/main", "user", null, -1, Integer.MIN_VALUE));
  }
}
