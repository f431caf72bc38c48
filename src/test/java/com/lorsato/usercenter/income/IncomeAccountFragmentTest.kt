/*
 * Robolectric tests of the income pages (account, detail, search) and of IncomeActivity's action
 * routing, each run against a fresh local backend. Most tests add a fragment with commitNow, then
 * wait with waitFor until the RecyclerView's adapter reaches an expected item count before reading
 * text. The helpers below lay lists out by hand so that child views exist, and locate rows by
 * their visible text. One test stops the backend first to see how the account page handles a
 * failed load.
 */
package com.lorsato.usercenter.income

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.usercenter.R
import com.lorsato.usercenter.income.ui.IncomeAccountFragment
import income.databinding.IncomeAccountBindingBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor

/** The income account page through the checked-in IncomeAccountBinding (amounts, flow tabs, paging, folding) and the income detail page. */
@RunWith(RobolectricTestRunner::class)
class IncomeAccountFragmentTest {

    /**
     * Assigned in setUp; the failed-load test stops it early.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Shows the account page for argument 1; commitNow makes the view exist at once, and its
     * binding is read straight from the root view.
     */
    private fun show(): IncomeAccountBindingBase {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = IncomeAccountFragment.newInstance(1)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return DataBindingUtil.getBinding(fragment.requireView())!!
    }

    /**
     * A RecyclerView creates no child rows until it is measured and laid out, so the list is given
     * a 1080 px width and up to 4000 px of height first; the title of the first row is then read.
     */
    private fun RecyclerView.firstTitle(): String {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return getChildAt(0).findViewById<TextView>(R.id.tv_record_title).text.toString()
    }

    /** The list title's row (a tap folds or opens the list). */
    private fun IncomeAccountBindingBase.titleRow(text: String): View {
        // Picks the first clickable parent of a view carrying the text, skipping the income tab's
        // own id and any view whose parent is the list card.
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.map { it.parent as View }.first { it.id != R.id.tv_menu_income && it.parent !== cardView && it.isClickable }
    }

    @Test
    fun showsAmountsPagesRecordsSwitchesFlowTabsAndFolds() {
        val b = show()
        // The first page holds 10 records.
        waitFor(5000) { b.rv.adapter?.itemCount == 10 }
        assertEquals("1288.50", b.root.findViewById<TextView>(R.id.tv_income_total).text.toString())
        assertTrue(b.root.findViewById<TextView>(R.id.tv_menu_income).isSelected)
        // More pages are there: load-more is on; a pull up appends the last two records.
        assertTrue(b.refreshLayout.isEnableLoadMore)
        // Load-more appends the last 2 records, for 12 in all, and then turns itself off.
        b.refreshLayout.autoLoadMore()
        waitFor(5000) { b.rv.adapter?.itemCount == 12 }
        assertFalse(b.refreshLayout.isEnableLoadMore)
        assertFalse(b.refreshLayout.isLoading)

        b.root.findViewById<View>(R.id.tv_menu_withdraw).performClick()
        // Switching to the withdraw tab reloads the list with 1 record.
        waitFor(5000) { b.rv.adapter?.itemCount == 1 }
        assertEquals("提现到微信", b.rv.firstTitle())
        assertTrue(b.root.findViewById<TextView>(R.id.tv_menu_withdraw).isSelected)

        // The list title's row folds the list card and opens it again.
        val title = b.titleRow("提现记录")
        // Each tap toggles the card: the first sets it to GONE and the second back to VISIBLE.
        title.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, b.cardView.visibility)
        title.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, b.cardView.visibility)
    }

    @Test
    fun tappingTheTipShowsTheIncomeTipSheet() {
        val b = show()
        val found = ArrayList<View>()
        b.root.findViewsWithText(found, b.root.context.getString(R.string.usercenter_income_tip_link), View.FIND_VIEWS_WITH_TEXT)
        // Exactly one clickable view carries the tip link text.
        found.single { it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tip sheet lives in the account fragment's child fragment manager and must be the
        // only CommonBottomTipDialog there.
        val tip = androidx.fragment.app.FragmentManager.findFragment<IncomeAccountFragment>(b.root).childFragmentManager.fragments
            .filterIsInstance<com.lorsato.common.widget.CommonBottomTipDialog>().single()
        val texts = ArrayList<View>()
        tip.requireView().findViewsWithText(texts, tip.getString(R.string.usercenter_income_tip), View.FIND_VIEWS_WITH_TEXT)
        assertTrue(tip.dialog!!.isShowing && texts.isNotEmpty())
    }

    @Test
    fun aFailedLoadLeavesNoAmountsNoRecordsAndNoListTitle() {
        // Stopping the backend before the page opens makes its loads fail.
        server.stop()
        val b = show()
        // Swipe being enabled again is the signal that loading has ended.
        waitFor(5000) { b.viewModel!!.getSwipeEnabled().value == true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, b.rv.adapter!!.itemCount)
        assertEquals("", b.root.findViewById<TextView>(R.id.tv_income_total).text.toString())
        val found = ArrayList<View>()
        b.root.findViewsWithText(found, "收入明细", View.FIND_VIEWS_WITH_TEXT)
        // Other than the tab, every view with this title text is hidden.
        assertTrue(found.filter { it.id != R.id.tv_menu_income }.all { !it.isShown })
    }

    @Test
    fun detailPageShowsTheIncomeOfTheAskedMonth() {
        // Opens the detail page for the given month of 2026 and waits until the list holds count
        // records.
        fun open(month: Int, count: Int): View {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val fragment = com.lorsato.usercenter.income.ui.IncomeDetailFragment.newInstance(1, -1, 2026, month, -1)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            waitFor(5000) { fragment.requireView().findViewById<RecyclerView>(R.id.rv_records).adapter?.itemCount == count }
            return fragment.requireView()
        }
        val december = open(12, 4)
        // December has 4 records totalling 29.00; November, below, has 8 totalling 130.00.
        assertEquals("2026年12月收入 ¥29.00", december.findViewById<TextView>(R.id.tv_summary).text.toString())
        assertEquals("订单佣金 1", december.findViewById<RecyclerView>(R.id.rv_records).firstTitle())
        assertEquals("2026年11月收入 ¥130.00", open(11, 8).findViewById<TextView>(R.id.tv_summary).text.toString())
    }

    @Test
    fun searchListsTheRecordsWithTheKeyword() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = com.lorsato.usercenter.income.ui.IncomeSearchFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_records)
        // Each keyword is typed and searched in turn on the same page, and the first title must
        // contain it.
        for ((keyword, count) in listOf("活动" to 2, "提现" to 1)) {
            view.findViewById<TextView>(R.id.et_keyword).text = keyword
            view.findViewById<View>(R.id.tv_search).performClick()
            waitFor(5000) { list.adapter?.itemCount == count }
            assertTrue(keyword in list.firstTitle())
        }
    }

    @Test
    fun incomeActivityShowsThePageItsActionNamesWithItsParams() {
        // Every extra is passed as a string.
        fun open(vararg extras: Pair<String, String>): IncomeActivity {
            val intent = android.content.Intent().apply { extras.forEach { putExtra(it.first, it.second) } }
            return Robolectric.buildActivity(IncomeActivity::class.java, intent).setup().get()
        }
        // flowType "2" in params opens the account page on the withdraw tab.
        val account = open("action" to "gotoAccountDetail", "params" to """{"flowType":"2"}""")
        val fragment = account.supportFragmentManager.findFragmentById(R.id.fragment_container) as IncomeAccountFragment
        waitFor(5000) { fragment.view?.findViewById<TextView>(R.id.tv_menu_withdraw)?.isSelected == true }
        assertTrue(fragment.requireView().findViewById<TextView>(R.id.tv_menu_withdraw).isSelected)

        val detail = open("action" to "gotoIncomeDetail", "params" to """{"incomeType":"1","year":"2026","month":"12"}""")
        assertTrue(detail.supportFragmentManager.findFragmentById(R.id.fragment_container) is com.lorsato.usercenter.income.ui.IncomeDetailFragment)
        val mine = open("action" to "gotoIncomeMine")
        assertTrue(mine.supportFragmentManager.findFragmentById(R.id.fragment_container) is com.lorsato.usercenter.mine.ui.MineFragment)
        // No action: nothing is shown.
        assertEquals(null, open().supportFragmentManager.findFragmentById(R.id.fragment_container))
    }
}
