package router

import android.app.Activity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntentParamsTest {

    class MainPage : Activity()

    @Test
    fun routeWithQueryOpensItsPageWithTheParamsAsExtras() {
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/main/module"] = RouteMeta.build(RouteType.ACTIVITY, MainPage::class.java,
                "/main/module", "main", null, -1, Int.MIN_VALUE)
        }
        IntentParams.navigate("/main/module?identifier=ShoppingCart&index=2", "Splash")

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainPage::class.java.name, intent.component?.className)
        assertEquals("ShoppingCart", IntentParams.getStringParam(intent, "identifier"))
        assertEquals(2, IntentParams.getIntParam(intent, "index", 0))
        assertEquals("Splash", IntentParams.getStringParam(intent, IntentParams.KEY_FROM_PAGE))
    }
}
