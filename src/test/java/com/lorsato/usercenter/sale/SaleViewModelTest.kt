/*
 * Tests SaleViewModel directly on the Robolectric application, and once through SaleActivity to
 * check the toast it shows, against a stub backend started per test. setTimeType comes before
 * reload because the expected sales summary depends on the chosen type. Each test that stops the
 * server starts a new one on port 0 before it ends, so tearDown always has a running server to
 * stop.
 */
package com.lorsato.usercenter.sale

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.lorsato.usercenter.sale.constant.TimeType
import com.lorsato.usercenter.sale.model.SaleRankVhModel
import com.lorsato.usercenter.sale.model.SaleShareRecordVhModel
import com.lorsato.usercenter.sale.model.SaleShareTitleVhModel
import com.lorsato.usercenter.sale.viewmodel.SaleViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor

/** The sales page's data: kanban, rank top 3 and the share records paged 10 at a time; a failed load's message on the page. */
@RunWith(RobolectricTestRunner::class)
class SaleViewModelTest {

    private lateinit var server: BackendServer
    /**
     * A fresh view model is built for each test, so the page number and list state never carry
     * over between tests.
     */
    private lateinit var vm: SaleViewModel

    @Before
    fun setUp() {
        server = startBackend()
        vm = SaleViewModel(RuntimeEnvironment.getApplication() as Application)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun reloadShowsRankAndFirstPageThenLoadMoreAddsTheNext() {
        vm.setTimeType(TimeType.TODAY.type)
        vm.reload()
        // The three conditions cover the refresh flag, the sales data and the rank section, which
        // are exactly what the assertions below read.
        waitFor(5000) { vm.refreshDone.value == true && vm.saleData.value != null && vm.state.rank.show }
        assertEquals("销售额128元，3单", vm.getSaleDataDesc())
        assertEquals(true, vm.hasMore.value)
        val first = vm.state.buildShareList()
        assertTrue(first[0] is SaleRankVhModel)
        assertEquals("今日分销轨迹", (first[1] as SaleShareTitleVhModel).title)
        // The first page holds 10 records and hasMore is true, so a second page exists to load.
        assertEquals(10, first.count { it is SaleShareRecordVhModel })

        // Page two adds 2 records, giving 10 + 2 = 12, with the last id 13012; hasMore then turns
        // false and pageNum reaches 2.
        vm.loadMoreShareDetail()
        waitFor(5000) { vm.loadMoreDone.value == true }
        assertEquals(12, vm.shareList.value!!.count { it is SaleShareRecordVhModel })
        assertEquals(13012L, (vm.shareList.value!!.last() as SaleShareRecordVhModel).shareId)
        assertEquals(false, vm.hasMore.value)
        assertEquals(2, vm.state.pageNum)
    }

    @Test
    fun yesterdayShowsYesterdaysSales() {
        vm.setTimeType(TimeType.YESTERDAY.type)
        vm.reload()
        waitFor(5000) { vm.saleData.value != null }
        assertEquals("销售额99元，2单", vm.getSaleDataDesc())
    }

    @Test
    fun aFailedLoadShowsItsMessageOnThePage() {
        server.stop()
        // The activity creates its own view model, which is fetched below from the same
        // ViewModelProvider so its toastMessage can be compared with the toast actually shown.
        val page = Robolectric.buildActivity(SaleActivity::class.java).setup().get()
        waitFor(5000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(ViewModelProvider(page)[SaleViewModel::class.java].toastMessage.value, ShadowToast.getTextOfLatestToast())
        server = BackendServer.start(0)
    }

    @Test
    fun failedLoadMoreKeepsThePage() {
        vm.refreshShareDetail()
        waitFor(5000) { vm.refreshDone.value == true }
        // The server is stopped only after the first page has loaded, so only the load-more call
        // fails; pageNum staying at 1 shows that a failed page is not counted.
        server.stop()
        vm.loadMoreShareDetail()
        waitFor(5000) { vm.loadMoreDone.value == true }
        assertEquals(1, vm.state.pageNum)
        assertFalse(vm.toastMessage.value.isNullOrEmpty())
        server = BackendServer.start(0)
    }
}
