package stubs.backend

import app.home.HomeApi
import app.home.facade.HomeRepository
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorsato.common.net.RetrofitHelper
import exhibition.goods.api.GoodsApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.startBackend

/**
 * The stand-in backend through the app's own HTTP client (RetrofitHelper, with its gateway routing)
 * and its API interfaces and repositories: one test per family of calls.
 */
@RunWith(RobolectricTestRunner::class)
class BackendServerTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    private fun call(path: String, body: String? = null, gateway: Boolean = false): JsonObject {
        val request = Request.Builder().url(server.url() + path)
            .apply { if (gateway) header("gateway", "jlGateway") }
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }
            .build()
        RetrofitHelper.instance.client.newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    @Test
    fun readsPagesByThePageKeysSent() {
        val first = call("/teambuy/common/pitemList", """{"exhibitionParkId":3001,"pageNo":1,"pageSize":4}""")
        val second = call("/teambuy/common/pitemList", """{"exhibitionParkId":3001,"pageNo":2,"pageSize":4}""")
        assertEquals(4, first["entry"].asJsonObject["list"].asJsonArray.size())
        assertEquals(1, first["hasNext"].asInt)
        assertEquals(2, second["entry"].asJsonObject["list"].asJsonArray.size())
        assertEquals(0, second["hasNext"].asInt)
        val videos = call("/materialplatform/front/autoGenerateVideo/list", """{"pageNo":1,"pageSize":2}""", gateway = true)
        assertEquals(2, videos["entry"].asJsonObject["videoList"].asJsonArray.size())
    }

    @Test
    fun looksUpRecordsByTheIdSentThroughGoodsApi() = runBlocking {
        val goods = RetrofitHelper.instance.createApiService(GoodsApi::class.java)
        assertTrue(goods.getCommonDetail(hashMapOf("pitemId" to 2003)).status)
        val missing = goods.getCommonDetail(hashMapOf("pitemId" to 1))
        assertFalse(missing.status)
        assertTrue(missing.message!!.isNotEmpty())
        val adverts = call("/jl-cms/advert/getFxjAppAdvertList", """{"codeList":["opening_advert"]}""")
        assertEquals(setOf("opening_advert"), adverts["entry"].asJsonObject.keySet())
    }

    @Test
    fun writesChangeLaterReads() {
        HomeRepository(RetrofitHelper.instance.createApiService(HomeApi::class.java)).subscribePitem(2002).blockingFirst()
        val goods = RetrofitHelper.instance.createApiService(GoodsApi::class.java)
        assertEquals(1, goods.getSubscribeStatus(hashMapOf("pitemId" to 2002)).blockingFirst().entry)
        val saved = call("/materialplatform/front/autoGenerateVideo/save", """{"textData":"new"}""", gateway = true)
        val id = saved["entry"].asJsonObject["videoId"].asLong
        call("/materialplatform/front/autoGenerateVideo/delete", """{"videoId":$id}""", gateway = true)
        val left = call("/materialplatform/front/autoGenerateVideo/list", "{}", gateway = true)["entry"].asJsonObject["videoList"]
        assertEquals(12, left.asJsonArray.size())
    }

    @Test
    fun ordersStayUnpaidUntilTheTestMarksThemPaid() {
        val order = call("/ark/order/getSettlement", """{"exhibitionCheckList":[{"pitemId":2001,"num":2}]}""")
        val id = order["entry"].asJsonObject["bizOrderId"].asString
        val ids = """{"bizOrderIdList":["$id"]}"""
        assertEquals(0, call("/ark/order/getCashierInfo", ids)["entry"].asJsonObject["status"].asInt)
        assertTrue(call("/ark/order/payPayOrder", ids)["status"].asBoolean)
        assertFalse(call("/ark/order/getOrderStatus", ids)["entry"].asJsonObject["isPaid"].asBoolean)
        server.markPaid(id)
        assertTrue(call("/ark/order/getOrderStatus", ids)["entry"].asJsonObject["isPaid"].asBoolean)
    }

    @Test
    fun logsInWithTheKnownCodeOnly() {
        val wrong = call("/member/auth/mobile/login", """{"mobile":"13800000002","authCode":"000000"}""")
        assertFalse(wrong["status"].asBoolean)
        assertEquals("验证码错误", wrong["message"].asString)
        val right = call("/member/auth/mobile/login", """{"mobile":"13800000002","authCode":"654321"}""")
        assertEquals(100002, right["entry"].asJsonObject["loginInfoDTO"].asJsonObject["cuserId"].asInt)
        assertEquals("小萨", call("/ark/user/getUserInfo")["entry"].asJsonObject["nick"].asString)
        call("/member/logout.do")
        assertFalse(call("/ark/user/getUserInfo")["status"].asBoolean)
    }

    @Test
    fun uploadsAreStoredAndServed() {
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("fileUpload", "0123.png", "png-bytes".toRequestBody("image/png".toMediaType()))
            .addFormDataPart("scope", "app-323").build()
        val request = Request.Builder().url(server.url() + "/base-service/fileUpload").post(form).build()
        val reply = RetrofitHelper.instance.client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val url = reply["entry"].asJsonArray[0].asString
        val stored = RetrofitHelper.instance.client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertEquals("png-bytes", stored)
        val image = RetrofitHelper.instance.client.newCall(Request.Builder().url(server.url() + "/img/goods1.png").build()).execute()
        assertEquals("image/png", image.use { it.header("Content-Type") })
    }
}
