/*
 * Exercises app-wide helpers against local HTTP servers: push statistics on arrival and on tap,
 * push binding, server time sync, identity verification with encrypted fields, and the fetch of
 * router pages. A BackendServer runs for every test. Tests that must see request bodies point
 * EnvConfig's hosts at recorder servers instead and stop them in finally. The work runs on other
 * threads, so the tests wait with waitFor.
 */
package com.lorsato.common.helper

import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.utils.UmengUtil
import com.lorsato.utils.data.SharedPreferencesUtil
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import com.sun.net.httpserver.HttpServer
import crypto.ParamEncryptor
import env.config.EnvConfig
import identity.api.IdentityApi
import app.identity.IdentityRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import java.net.InetSocketAddress
import java.util.Collections
import testsupport.startBackend
import testsupport.waitFor

/** Shared helpers against local servers: push statistics, push binding, server time, identity. */
@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** A server that records "path body" of each request under [prefix] (app-start calls may come too) and answers success. */
    private fun recorder(into: MutableList<String>, prefix: String): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Port 0 in the address lets the system pick a free port; the tests read it back from
            // address.port.
            createContext("/") { ex ->
                val path = ex.requestURI.path
                if (path.startsWith(prefix)) into += path + " " + ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = """{"status":true,"entry":null}""".toByteArray()
                // The length given here must match the bytes written, which is why the body is
                // encoded before the headers are sent.
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }

    @Test
    fun aPushArrivingAndTappedIsReportedBothWaysOnlyOneThroughTheGateway() {
        // The handlers run on the server's threads while the test reads these lists, hence the
        // synchronized wrappers.
        val plain = Collections.synchronizedList(mutableListOf<String>())
        val gateway = Collections.synchronizedList(mutableListOf<String>())
        val plainServer = recorder(plain, "/pu")
        val gatewayServer = recorder(gateway, "/msg/app/push")
        try {
            EnvConfig.apiHost = "http://127.0.0.1:${plainServer.address.port}"
            EnvConfig.apiHostGateway = "http://127.0.0.1:${gatewayServer.address.port}"
            val app = LorsatoApp.getApp()
            app.initSDKAfterAgree()
            val push = PushAgent.getInstance(app)
            // Arrival is reported to both hosts: addPushBuriedPoint with operateType 1 on the
            // plain host, and pushEffectStatistics with actionType 1 on the gateway.
            push.deliver(app, UMessage(extra = mapOf("pushMessageId" to "m1", "pushTaskCode" to "t1")))
            // Waits on the sum because the two reports may arrive in either order.
            waitFor(5000) { plain.size + gateway.size == 2 }
            val effect = plain.single().split(" ", limit = 2)
            assertEquals("/pushcenter/pushMessage/addPushBuriedPoint", effect[0])
            assertEquals(JsonParser.parseString("""{"pushMessageId":"m1","operateType":1,"deviceType":2}"""), JsonParser.parseString(effect[1]))
            val point = gateway.single().split(" ", limit = 2)
            assertEquals("/msg/app/pushInfo/pushEffectStatistics", point[0])
            assertEquals(JsonParser.parseString("""{"pushTaskCode":"t1","actionType":1,"deviceOsType":1}"""), JsonParser.parseString(point[1]))

            // a tap on a push carrying only its task code: that report alone
            push.click(app, UMessage(extra = mapOf("pushTaskCode" to "t2")))
            // The tapped push carries no pushMessageId, so only the gateway report with actionType
            // 2 is expected.
            waitFor(5000) { gateway.size == 2 }
            // A short pause lets any stray plain report arrive before the test asserts that none
            // came.
            Thread.sleep(100)
            assertEquals(1, plain.size)
            assertEquals(JsonParser.parseString("""{"pushTaskCode":"t2","actionType":2,"deviceOsType":1}"""),
                JsonParser.parseString(gateway[1].split(" ", limit = 2)[1]))
        } finally {
            plainServer.stop(0)
            gatewayServer.stop(0)
        }
    }

    @Test
    fun umengBindSendsBothBindsAndAnswersEach() {
        val answers = mutableListOf<Boolean>()
        val messages = mutableListOf<String>()
        // The test expects two answers: first the user bind's message, then one naming the device
        // token.
        UmengUtil.doBindUmengPush(RuntimeEnvironment.getApplication(), "42", "13800000000", "local-device-token",
            object : UmengUtil.MessageCallback {
                override fun onMessage(success: Boolean, message: String) { answers += success; messages += message }
            })
        waitFor(5000) { answers.size == 2 }
        assertEquals(listOf(true, true), answers)
        // The bindings keep the ids the app sent: the user's id, and the device token.
        assertEquals("42", messages[0])
        assertTrue("dvcToken=local-device-token" in messages[1])
    }

    @Test
    fun serverTimeFollowsTheServersClock() {
        // The server answers its own clock; the app adds 500 ms for the trip.
        ServerTimeSync.syncServerTime()
        // Polls until the gap to the local clock falls in a 300–700 ms window around the 500 ms
        // the app adds.
        waitFor(5000) { ServerTimeSync.currentServerTime() - System.currentTimeMillis() in 300..700 }
        val expected = System.currentTimeMillis() + 500
        assertTrue(Math.abs(ServerTimeSync.currentServerTime() - expected) < 200)
        // Once a second has passed on SystemClock, server time must have moved at least 800 ms
        // past the earlier expectation, so it advances with the clock instead of staying fixed.
        SystemClock.sleep(1000)
        assertTrue(ServerTimeSync.currentServerTime() - expected >= 800)
    }

    @Test
    fun identityIsSentEncryptedWithItsFlag() {
        val sent = Collections.synchronizedList(mutableListOf<String>())
        // Only requests under /ark/settle are recorded.
        val recorder = recorder(sent, "/ark/settle")
        try {
            EnvConfig.apiHost = "http://127.0.0.1:${recorder.address.port}"
            IdentityRepository(RetrofitHelper.instance.createApiService(IdentityApi::class.java))
                .verifyIdentity("张三", "110101199003070000").blockingFirst()
            val body = JsonParser.parseString(sent.single().split(" ", limit = 2)[1]).asJsonObject
            // The name must equal what ParamEncryptor produces for the same key and text, so this
            // check relies on the same input always encrypting the same way.
            assertEquals(ParamEncryptor.encrypt("YOUR_ENCRYPTION_KEY", "张三"), body["realName"].asString)
            // The card number is only checked to differ from the value sent.
            assertNotEquals("110101199003070000", body["identifyCard"].asString)
            assertTrue(body["paramsEncryptionFlag"].asBoolean)
        } finally {
            recorder.stop(0)
        }
    }

    @Test
    fun pagesAreStillFetchedAfterAScreenThatAskedForAPageIsGone() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Asks for page 1 from a screen that is destroyed right after, then fetches again with no
        // screen at all.
        RouterPageHelper.getPageUrl(1, screen.get()) {}
        screen.destroy()
        val app = LorsatoApp.getInstance()
        // Clears the stored page so that the wait below can only end on this fetch's write.
        SharedPreferencesUtil.putString(app, "RouterPage_1", null) // the stored page of any earlier fetch
        RouterPageHelper.fetchPages()
        waitFor(5000) { SharedPreferencesUtil.getString(app, "RouterPage_1", null) != null }
        // The stored URL is built on the running backend's address.
        assertEquals(server.url() + "/h5/protocol-app-privacy.html", SharedPreferencesUtil.getString(app, "RouterPage_1", null))
    }
}
