/*
 * Checks RetrofitHelper end to end against two MockWebServer instances, one playing the API host
 * and one the gateway host, whose URLs setUp writes into EnvConfig before each test. Each test
 * installs a path-matching dispatcher with answer and calls an API interface built by api, either
 * directly or through a repository. It then pulls the recorded request with take to check its
 * line, body or headers. The cases are an Rx call, a suspend call, a CoroutineResult-wrapped call,
 * routing by the gateway header and a per-request read timeout. The last two also check that the
 * control headers never reach the server.
 */
package com.lorsato.common.net

import app.about.AboutUsApi
import app.collectorder.api.CollectOrderApi
import app.home.HomeApi
import app.home.facade.HomeRepository
import com.google.gson.JsonParser
import com.lorsato.common.resourcesposition.model.ResourcesPositionEnum
import com.lorsato.jlbase.http.CoroutineResult
import common.resourceposition.repository.ResourcesPositionRepository
import env.config.EnvConfig
import kotlinx.coroutines.runBlocking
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
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit

/** The project's API interfaces through RetrofitHelper against a local server. */
@RunWith(RobolectricTestRunner::class)
class RetrofitHelperTest {

    /**
     * Plays the API host, while gateway plays the gateway host; a request routed by HEADER_GATEWAY
     * must land on gateway instead of here.
     */
    private val server = MockWebServer()
    private val gateway = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        gateway.start()
        // EnvConfig holds the hosts for the whole process, so each test points them at its own
        // freshly started servers; url("/") gives a base URL ending in a slash for relative API
        // paths.
        EnvConfig.apiHost = server.url("/").toString()
        EnvConfig.apiHostGateway = gateway.url("/").toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
        gateway.shutdown()
    }

    /**
     * Builds the interface through the shared RetrofitHelper.instance rather than a Retrofit made
     * here, so the hosts set in setUp are the ones its calls go to.
     */
    private fun <T> api(type: Class<T>): T = RetrofitHelper.instance.createApiService(type)

    /**
     * [target] answers [path] with [responses] in turn and anything else with 404: requests that
     * earlier tests left running reach these servers too (the API host is process-wide).
     */
    private fun answer(target: MockWebServer, path: String, vararg responses: MockResponse) {
        // The responses are copied into a deque so each matching request takes the next one: with
        // two queued, the first call gets the first response, the second call the second, and a
        // third call gets 404.
        val queue = ArrayDeque(responses.toList())
        target.dispatcher = object : Dispatcher() {
            // RecordedRequest.path includes any query string, so a request carrying a query does
            // not match a bare path.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == path && queue.isNotEmpty()) queue.removeFirst() else MockResponse().setResponseCode(404)
        }
    }

    /**
     * Skips recorded requests for other paths, such as the 404s from leftover calls, until one for
     * path arrives.
     */
    private fun MockWebServer.take(path: String): RecordedRequest {
        // takeRequest returns null after five seconds with nothing recorded, and the !! turns that
        // into an exception that fails the test instead of looping forever.
        while (true) takeRequest(5, TimeUnit.SECONDS)!!.let { if (it.path == path) return it }
    }

    /**
     * Builds the response envelope with status, message and entry; entry is inserted as raw JSON,
     * so it can be any JSON value and defaults to an empty object.
     */
    private fun ok(entry: String = "{}") =
        MockResponse().setHeader("Content-Type", "application/json").setBody("""{"status":true,"message":"ok","entry":$entry}""")

    @Test
    fun rxCallOfHomeRepositorySendsItsMapAndReadsTheEnvelope() {
        answer(server, "/ark/exhibitionPark/homeListForApp", ok())
        // Of the arguments (8, 2, 20, 7L), the asserts below show that 2 goes out as pageNo, 7 as
        // marketCategoryId, and that type 8 leaves type out of the body; blockingFirst waits for
        // the Observable's first item.
        val response = HomeRepository(api(HomeApi::class.java)).fetchHomeTableList(8, 2, 20, 7L).blockingFirst()
        assertTrue(response.status)
        assertEquals("ok", response.message)
        val request = server.take("/ark/exhibitionPark/homeListForApp")
        assertEquals("POST /ark/exhibitionPark/homeListForApp HTTP/1.1", request.requestLine)
        // Parsed as JSON rather than compared as text, so the order of the fields does not matter.
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertFalse("type 8 sends no type", body.has("type"))
        assertEquals(2, body["pageNo"].asInt)
        assertEquals(7L, body["marketCategoryId"].asLong)
    }

    @Test
    fun suspendCallOfResourcesPositionRepositorySendsTheSlotCode() = runBlocking {
        answer(server, "/jl-cms/advert/getFxjAppAdvertList", ok())
        val response = ResourcesPositionRepository.loadResourcePositions(ResourcesPositionEnum.my_popup)
        assertTrue(response.status)
        val request = server.take("/jl-cms/advert/getFxjAppAdvertList")
        // Compared as exact text: the slot enum's name goes out as the one element of codeList.
        assertEquals("""{"codeList":["my_popup"]}""", request.body.readUtf8())
    }

    @Test
    fun coroutineResultCallGivesSuccessOrErrorOnHttpFailure() = runBlocking {
        // Two responses are queued for one path: the first call gets the 200 envelope and the
        // second gets the 500.
        answer(server, "/ark/user/aboutUs", ok("""{"list":[]}"""), MockResponse().setResponseCode(500))
        val about = api(AboutUsApi::class.java)
        val success = about.queryAboutUs()
        assertTrue((success as CoroutineResult.Success).data.status)
        val error = about.queryAboutUs()
        // The 500 is not thrown but comes back as CoroutineResult.Error, whose exception is a
        // retrofit HttpException carrying the status code.
        assertEquals(500, ((error as CoroutineResult.Error).exception as HttpException).code())
        assertEquals("/ark/user/aboutUs", server.take("/ark/user/aboutUs").path)
    }

    @Test
    fun gatewayHeaderRoutesToTheGatewayHostAndIsNotSent() = runBlocking {
        // Only the gateway server answers this path; on the API server the same request would get
        // 404.
        answer(gateway, "/rubik/gatherOrder/pitemList", ok())
        assertTrue(api(CollectOrderApi::class.java).fetchPitemList(hashMapOf("pitemId" to 1)).status)
        val request = gateway.take("/rubik/gatherOrder/pitemList")
        // The routing header is used on the client side and is absent from what the gateway
        // receives.
        assertNull(request.getHeader(RetrofitHelper.HEADER_GATEWAY))
    }

    @Test
    fun readTimeoutHeaderMakesASlowAnswerFailFast() = runBlocking {
        // NO_RESPONSE keeps the connection open without ever answering, so only a read timeout can
        // end the call.
        answer(server, "/ark/indexAggregat/queryIndexInfoForAppV2", MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        val start = System.nanoTime()
        try {
            api(HomeApi::class.java).queryIndexInfoForApp()
            fail("an answer slower than READ_TIMEOUT must fail")
        } catch (expected: IOException) {
        }
        // The IOException must arrive within 8000 ms of start; a slower failure fails the test
        // even though the call did fail.
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) < 8000)
        val request = server.take("/ark/indexAggregat/queryIndexInfoForAppV2")
        // None of the three control headers, read timeout, connect timeout or cache, reaches the
        // server.
        assertNull(request.getHeader(RetrofitHelper.HEADER_READ_TIMEOUT))
        assertNull(request.getHeader(RetrofitHelper.HEADER_CONNECT_TIMEOUT))
        assertNull(request.getHeader(RetrofitHelper.HEADER_CACHE))
    }
}
