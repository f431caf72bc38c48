/*
 * Loads the detail of goods 2001 from the stub backend through DetailViewModel, then follows the
 * brand and draws a coupon. Each action is checked through server.calls to have hit its endpoint
 * once. Between steps the test waits on loadFinished, followBrandEvent and couponDialogEvent, so
 * each step begins only after the previous one has been published.
 */
package com.lorsato.exhibition

import com.lorsato.exhibition.goods.model.DetailCouponVhModel
import com.lorsato.exhibition.goods.model.DetailNameVhModel
import com.lorsato.exhibition.goods.viewmodel.DetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor

/** The goods detail's rows from the server's record, and its follow-brand and draw-coupon actions reaching the server. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailActionsTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun followBrandAndDrawCouponReachTheServer() {
        val vm = DetailViewModel(RuntimeEnvironment.getApplication())
        vm.initData(2001, null, null)
        vm.loadData()
        waitFor(4000) { vm.loadFinished.value == true }
        val name = vm.itemList.value!!.filterIsInstance<DetailNameVhModel>().single()
        assertEquals("商品1", name.name)
        assertEquals(false, name.isSubscribedStatus)

        vm.followBrand(true)
        waitFor(4000) { vm.followBrandEvent.value == true }
        assertEquals(1, server.calls("/ark/reserve/ope"))
        // Reset by hand so the wait below sees the refresh finish, not the true left over from the
        // first load.
        vm.loadFinished.value = false
        vm.refresh()
        waitFor(4000) { vm.loadFinished.value == true }
        // After the refresh, the name row shows the follow that the earlier action recorded on the
        // server.
        assertTrue(vm.itemList.value!!.filterIsInstance<DetailNameVhModel>().single().isSubscribedStatus)

        vm.drawCoupon()
        waitFor(4000) { vm.couponDialogEvent.value != null }
        assertEquals(1, server.calls("/rubik/coupon/receiveCoupon"))
        // The dialog's single coupon is marked received, and the coupon row stays shown.
        assertTrue(vm.couponDialogEvent.value!!.list!!.single().received)
        assertTrue(vm.itemList.value!!.filterIsInstance<DetailCouponVhModel>().single().show)
    }
}
