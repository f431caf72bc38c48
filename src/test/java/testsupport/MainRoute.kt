package testsupport

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter

/** Points the main page's route (/main/module) at [page], a bare activity that stands for it in a test. */
fun routeMainTo(page: Class<out Activity>) = ARouter.getInstance().addRouteGroup { atlas ->
    atlas["/main/module"] = RouteMeta.build(RouteType.ACTIVITY, page, "/main/module", "main", null, -1, Int.MIN_VALUE)
}
