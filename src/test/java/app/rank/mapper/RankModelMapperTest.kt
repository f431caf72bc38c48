/*
 * Drives RankModelMapper with real RankApi answers from a local BackendServer. Each test starts
 * that server and points EnvConfig.apiHost at it. The first test maps the top ranks into a single
 * row. The second fills one RankTypeVhModel twice from the same beans, to show that a second fill
 * replaces the goods instead of adding to them.
 */
package app.rank.mapper

import app.rank.api.RankApi
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.home.rank.model.IRankModel
import com.lorsato.home.rank.model.RankCommonVhModel
import com.lorsato.home.rank.model.RankTypeVhModel
import env.config.EnvConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** Rank rows from RankApi's answers on the stand-in backend, through RankModelMapper's rules. */
@RunWith(RobolectricTestRunner::class)
class RankModelMapperTest {

    private lateinit var backend: BackendServer
    /**
     * Lazy, so the service is first built inside a test, after setUp has changed apiHost.
     */
    private val api by lazy { RetrofitHelper.instance.createApiService(RankApi::class.java) }

    @Before
    fun setUp() {
        backend = BackendServer.start(0)
        EnvConfig.apiHost = backend.url()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun topRanksBecomeRowsWhoseGoodsTakeTheRankRoute() {
        val rows = ArrayList<IRankModel>()
        RankModelMapper().mapRankList(rows, api.topRankList().blockingFirst().entry!!)
        val row = rows.single() as RankCommonVhModel
        assertEquals("热销榜", row.title)
        assertEquals(listOf("今日", "1.2万", "查看"), listOf(row.flag1, row.flag2, row.flag3))
        assertEquals(listOf("商品1", "商品2", "商品3"), row.goodsList.map { it.name })
        assertEquals(setOf("lorsato://rank"), row.goodsList.map { it.route }.toSet())
        assertEquals("2090", row.goodsList[0].price)
    }

    @Test
    fun categoryRanksRefillInsteadOfAppending() {
        val beans = api.hotCategoryList(hashMapOf()).blockingFirst().entry!!
        val model = RankTypeVhModel()
        RankModelMapper().fillRankTypes(model, beans)
        // After two fills from two beans, the model still holds exactly two goods below.
        RankModelMapper().fillRankTypes(model, beans)
        assertEquals("类目热榜", model.title)
        assertEquals(listOf("类目榜0", "类目榜1"), model.goodsList.map { it.name })
        assertEquals(listOf(10L, 11L), model.goodsList.map { it.wxhcCategoryId })
    }
}
