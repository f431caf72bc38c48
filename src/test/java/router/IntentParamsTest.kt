/*
 * Checks that navigating to a path with a query starts the activity routed to that path, carrying
 * each query value and the calling page's name as extras.
 */
package router

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.routeMainTo

@RunWith(RobolectricTestRunner::class)
class IntentParamsTest {

    class MainPage : Activity()

    @Test
    fun routeWithQueryOpensItsPageWithTheParamsAsExtras() {
        /**
         * Routes /main/module to MainPage before navigating, so the path resolves to a page.
         */
        routeMainTo(MainPage::class.java)
        IntentParams.navigate("/main/module?identifier=ShoppingCart&index=2", "Splash")

        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainPage::class.java.name, intent.component?.className)
        assertEquals("ShoppingCart", IntentParams.getStringParam(intent, "identifier"))
        /**
         * The query carries index=2, so getIntParam should yield 2 rather than its default 0.
         */
        assertEquals(2, IntentParams.getIntParam(intent, "index", 0))
        assertEquals("Splash", IntentParams.getStringParam(intent, IntentParams.KEY_FROM_PAGE))
    }
}
