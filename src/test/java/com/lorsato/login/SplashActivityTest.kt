/*
 * Runs SplashActivity on Robolectric from its privacy tip dialog through to the next screen, with
 * routeMainTo mapping the main route to the empty MainPage. Every test starts a BackendServer.
 * Tests that need other answers start their own MockWebServer and set EnvConfig.apiHost to it, and
 * tests that skip the tip call PrivacyGate.setAgreed first. awaitStarted takes started activities
 * from the application shadow's queue, and tipButton finds a control inside the dialog fragment
 * tagged "tip". The last test calls StartStyleModel.isValid directly.
 */
package com.lorsato.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.lorsato.common.utils.PrivacyGate
import com.lorsato.login.ui.PrivacyWebViewActivity
import com.lorsato.login.ui.login.LoginActivity
import com.lorsato.login.ui.splash.SplashActivity
import com.lorsato.login.viewmodel.SplashViewModel
import com.lorsato.upgrade.ui.UpgradeDialogActivity
import env.config.EnvConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.time.Duration
import testsupport.routeMainTo
import testsupport.startBackend
import testsupport.waitFor

/** The start: the privacy gate, the guide route's answer, the opening ad and the jump to /main/module. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    class MainPage : Activity()

    /**
     * The test application, used by PrivacyGate and as the source of the started-activity queue.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
        routeMainTo(MainPage::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun disagreeingFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Choosing exit leaves the agreement unset and closes the splash.
        tipButton(splash, R.id.tv_exit).performClick()

        assertTrue(splash.isFinishing)
        assertTrue(!PrivacyGate.isAgreed(app))
    }

    @Test
    fun agreeingStoresItAndGoesToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tipButton(splash, R.id.tv_agree).performClick()

        assertTrue(PrivacyGate.isAgreed(app))
        assertEquals(MainPage::class.java.name, awaitStarted().component?.className)
    }

    @Test
    fun agreementLinkOpensTheWebPageOnItsUrl() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tipButton(splash, R.id.tv_service_protocol).performClick()

        val page = awaitStarted()
        assertEquals(PrivacyWebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://cdn.example/activity/protocol/app/protocol-app-user.html", page.getStringExtra("url"))
    }

    @Test
    fun guideRouteAnswerOpensTheRoutePage() {
        val guide = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // Every path gets the same answer, shearFlow true with routePage /login/module, so
                // the splash opens the login page instead of main.
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                    """{"status":true,"entry":{"shearFlow":true,"routePage":"/login/module"}}""")
            }
            start()
        }
        EnvConfig.apiHost = guide.url("/").toString().trimEnd('/')
        // Agreed beforehand, so no tip stands between the splash and the guide request.
        PrivacyGate.setAgreed(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals(LoginActivity::class.java.name, awaitStarted().component?.className)
        assertTrue(splash.isFinishing)
        guide.shutdown()
    }

    @Test
    fun openingAdShowsItsCountdownAndSkipJumps() {
        PrivacyGate.setAgreed(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Polls until the skip view exists and has text, since it is filled only after the ad
        // config arrives.
        val skip = await { splash.findViewById<android.widget.TextView>(R.id.tv_skip)?.takeIf { it.text.isNotEmpty() } }

        // The countdown text starts with the ad's 3.
        assertEquals("3 跳过", skip.text.toString())
        skip.performClick()
        assertEquals(MainPage::class.java.name, awaitStarted().component?.className)
    }

    @Test
    fun aSlowUpgradeCheckDoesNotOpenTheMainPageAgainAfterTheAdIsSkipped() {
        val slow = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // The version check never answers. The ad list returns one ad lasting 3 with its
                // image on the main server and an endTime after now. Every other path returns
                // shearFlow false.
                override fun dispatch(request: RecordedRequest) = when (request.requestUrl?.encodedPath) {
                    "/app/version/latest" -> MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
                    "/jl-cms/advert/getFxjAppAdvertList" -> MockResponse().setBody("""{"status":true,"entry":{"opening_advert":""" +
                        """[{"image":"${server.url()}/img/ad.png","duration":3,"startTime":0,"endTime":4102444800000}]}}""")
                    else -> MockResponse().setBody("""{"status":true,"entry":{"shearFlow":false}}""")
                }
            }
            start()
        }
        EnvConfig.apiHost = slow.url("/").toString().trimEnd('/')
        PrivacyGate.setAgreed(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { splash.findViewById<android.widget.TextView>(R.id.tv_skip)?.takeIf { it.text.isNotEmpty() } }.performClick()
        assertEquals(MainPage::class.java.name, awaitStarted().component?.className)

        // The upgrade check's fallback (after the ad's 3 s) finds the page already opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Null means nothing else was started; awaitStarted already took the first start off the
        // queue.
        assertNull(shadowOf(app).nextStartedActivity)
        slow.shutdown()
    }

    @Test
    fun aLauncherStartIntoAnExistingTaskOnlyFinishes() {
        PrivacyGate.setAgreed(app)
        // A launcher MAIN intent with isTaskRoot set to false before setup, so onCreate already
        // sees it.
        val controller = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        shadowOf(controller.get()).setIsTaskRoot(false)
        val splash = controller.setup().get()

        assertTrue(splash.isFinishing)
        // Moves the clock forward in 500 ms steps under a waitFor limit of 3000 so that a delayed
        // start has time to appear; peek leaves any such start on the queue for the next
        // assertion.
        waitFor(3000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); shadowOf(app).peekNextStartedActivity() != null }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun forceUpgradeShowsItsDialogAndStays() {
        val upgrade = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                // The version check reports versionCode 2 with isForceUpgrade true; every other
                // path answers shearFlow false.
                override fun dispatch(request: RecordedRequest) = when (request.requestUrl?.encodedPath) {
                    "/app/version/latest" -> MockResponse().setBody(
                        """{"status":true,"entry":{"versionCode":2,"versionName":"2.0.0","isForceUpgrade":true}}""")
                    else -> MockResponse().setBody("""{"status":true,"entry":{"shearFlow":false}}""")
                }
            }
            start()
        }
        EnvConfig.apiHost = upgrade.url("/").toString().trimEnd('/')
        PrivacyGate.setAgreed(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        val dialog = awaitStarted()
        assertEquals(UpgradeDialogActivity::class.java.name, dialog.component?.className)
        // The dialog learns that the upgrade is forced through the "force" extra.
        assertTrue(dialog.getBooleanExtra("force", false))
        // Five seconds pass with no further start, and the splash stays open under the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(splash.isFinishing)
        upgrade.shutdown()
    }

    @Test
    fun startStyleIsValidOnlyWithinItsTimeWindow() {
        val now = System.currentTimeMillis()
        // A local builder that varies only the start and end times and keeps the other arguments
        // fixed.
        fun style(start: Long?, end: Long?) = SplashViewModel.StartStyleModel("f", "u", "", 3, start, end)

        // Valid requires now to fall inside the window: a null start counts as open, a null end
        // makes the style invalid, and a fourth argument of 0 fails even inside a valid window.
        assertTrue(style(now - 1000, now + 1000).isValid)
        assertTrue(style(null, now + 1000).isValid)
        assertFalse(style(null, now - 1000).isValid)
        assertFalse(style(now - 2000, now - 1000).isValid)
        assertFalse(style(now + 1000, now + 2000).isValid)
        assertFalse(style(null, null).isValid)
        assertFalse(SplashViewModel.StartStyleModel("f", "u", "", 0, now - 1000, now + 1000).isValid)
    }

    /**
     * Idles first so the tip dialog fragment is attached; the cast throws if no fragment has the
     * tag "tip".
     */
    private fun tipButton(splash: SplashActivity, id: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        val tip = splash.supportFragmentManager.findFragmentByTag("tip") as DialogFragment
        return tip.requireView().findViewById(id)
    }

    /**
     * Takes the started activity off the queue, so each call returns the next one.
     */
    private fun awaitStarted() = await { shadowOf(app).nextStartedActivity }

    /** Runs the main looper (without moving its clock) until [value] gives something, for up to 5 s. */
    private fun <T> await(value: () -> T?): T {
        // Checks right after each idle, so a value that is already there returns without sleeping;
        // otherwise it waits 20 ms, for at most 250 rounds.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 5 s")
    }
}
