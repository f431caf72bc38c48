/*
 * Drives DiscountViewModel against the stub backend, which is started before each test and stopped
 * after it. The test sets parameters and fetches, then pumps the main looper until itemsLiveData
 * is published. It then checks the discount rows, single selection, a SKU applied to the selected
 * row, and that fetching with new parameters replaces the list.
 */
package com.lorsato.exhibition

import android.os.Looper
import com.lorsato.common_service.service.exhibition.IExhibitionService
import com.lorsato.exhibition.sku.model.DiscountGoodsVhModel
import com.lorsato.exhibition.sku.viewmodel.DiscountViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testsupport.startBackend

/** The increase-purchase discount list of a goods item: single selection and the SKU applied to a row. */
@RunWith(RobolectricTestRunner::class)
class DiscountViewModelTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun discountListSelectsOneRowAndTakesItsSku() {
        val vm = DiscountViewModel(RuntimeEnvironment.getApplication())
        vm.setParams(exhibitionId = 3001, pitemId = 2001, autoSelect = false)
        vm.fetchDiscount()
        // The fetch completes off the main thread, so this runs up to 100 rounds of idling the
        // main looper with 20 ms sleeps; return@repeat only skips the rest of a round, so later
        // rounds still idle but no longer sleep.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.itemsLiveData.value != null) return@repeat
            Thread.sleep(20)
        }
        // Only discount rows are kept; any other view models in the list are filtered out.
        val rows = vm.itemsLiveData.value!!.filterIsInstance<DiscountGoodsVhModel>()
        // The other goods of the exhibition asked.
        assertEquals(listOf(2002L, 2003L, 2004L, 2005L, 2006L), rows.map { it.pitemId })
        assertFalse(vm.hasSelection())

        // Selecting row 1 after row 0 moves the selection, so at most one row is selected at a
        // time.
        vm.toggleSelection(rows[0])
        vm.toggleSelection(rows[1])
        assertEquals(listOf(false, true), rows.take(2).map { it.selected })
        assertFalse(vm.hasSkuSelected())
        assertNull(vm.getSelectedSku())

        // The SKU bean targets the selected row by its pitemId: the two attribute strings become
        // its attrs joined with 、, and count 2 becomes the text x2.
        vm.applySkuSelection(IExhibitionService.SkuSelectedBean(rows[1].pitemId, 501, "红色", "M", 2, true))
        assertTrue(vm.hasSkuSelected())
        assertEquals(501L, vm.getSelectedSku()!!.itemId)
        assertEquals("红色、M", rows[1].attrs)
        assertEquals("x2", rows[1].countText)

        // A second fetch for exhibition 3002 and goods 2012 must replace the rows rather than add
        // to them, so the wait ends when the first row is 2007.
        vm.setParams(exhibitionId = 3002, pitemId = 2012, autoSelect = false)
        vm.fetchDiscount()
        testsupport.waitFor { vm.itemsLiveData.value!!.filterIsInstance<DiscountGoodsVhModel>().first().pitemId == 2007L }
        assertEquals(listOf(2007L, 2008L, 2009L, 2010L, 2011L), vm.itemsLiveData.value!!.filterIsInstance<DiscountGoodsVhModel>().map { it.pitemId })
    }
}
