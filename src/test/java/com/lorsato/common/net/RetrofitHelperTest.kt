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
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

    private val server = MockWebServer()
    private val gateway = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        gateway.start()
        EnvConfig.apiHost = server.url("/").toString()
        EnvConfig.apiHostGateway = gateway.url("/").toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
        gateway.shutdown()
    }

    private fun <T> api(type: Class<T>): T = RetrofitHelper.instance.createApiService(type)

    private fun ok(entry: String = "{}") =
        MockResponse().setHeader("Content-Type", "application/json").setBody("""{"status":true,"message":"ok","entry":$entry}""")

    @Test
    fun rxCallOfHomeRepositorySendsItsMapAndReadsTheEnvelope() {
        server.enqueue(ok())
        val response = HomeRepository(api(HomeApi::class.java)).fetchHomeTableList(8, 2, 20, 7L).blockingFirst()
        assertTrue(response.status)
        assertEquals("ok", response.message)
        val request = server.takeRequest()
        assertEquals("POST /ark/exhibitionPark/homeListForApp HTTP/1.1", request.requestLine)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertFalse("type 8 sends no type", body.has("type"))
        assertEquals(2, body["pageNo"].asInt)
        assertEquals(7L, body["marketCategoryId"].asLong)
    }

    @Test
    fun suspendCallOfResourcesPositionRepositorySendsTheSlotCode() = runBlocking {
        server.enqueue(ok())
        val response = ResourcesPositionRepository.loadResourcePositions(ResourcesPositionEnum.my_popup)
        assertTrue(response.status)
        val request = server.takeRequest()
        assertEquals("/jl-cms/advert/getFxjAppAdvertList", request.path)
        assertEquals("""{"codeList":["my_popup"]}""", request.body.readUtf8())
    }

    @Test
    fun coroutineResultCallGivesSuccessOrErrorOnHttpFailure() = runBlocking {
        server.enqueue(ok("""{"list":[]}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val about = api(AboutUsApi::class.java)
        val success = about.queryAboutUs()
        assertTrue((success as CoroutineResult.Success).data.status)
        val error = about.queryAboutUs()
        assertEquals(500, ((error as CoroutineResult.Error).exception as HttpException).code())
        assertEquals("/ark/user/aboutUs", server.takeRequest().path)
    }

    @Test
    fun gatewayHeaderRoutesToTheGatewayHostAndIsNotSent() = runBlocking {
        gateway.enqueue(ok())
        assertTrue(api(CollectOrderApi::class.java).fetchPitemList(hashMapOf("pitemId" to 1)).status)
        val request = gateway.takeRequest()
        assertEquals("/rubik/gatherOrder/pitemList", request.path)
        assertNull(request.getHeader(RetrofitHelper.HEADER_GATEWAY))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun readTimeoutHeaderMakesASlowAnswerFailFast() = runBlocking {
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        val start = System.nanoTime()
        try {
            api(HomeApi::class.java).queryIndexInfoForApp()
            fail("an answer slower than READ_TIMEOUT must fail")
        } catch (expected: IOException) {
        }
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) < 8000)
        val request = server.takeRequest()
        assertNull(request.getHeader(RetrofitHelper.HEADER_READ_TIMEOUT))
        assertNull(request.getHeader(RetrofitHelper.HEADER_CONNECT_TIMEOUT))
        assertNull(request.getHeader(RetrofitHelper.HEADER_CACHE))
    }
}
