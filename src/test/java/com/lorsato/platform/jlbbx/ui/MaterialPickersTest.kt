/*
 * Tests the bbx pickers and sheets: WhoCanSeeDialogFragment, UrgeDialog leading to
 * UrgeListActivity, SelectMembersFragment in its add and remove modes, and AssociationFragment
 * with its poster and search pages. setUp starts a BackendServer, initialises UserInfoStore and
 * registers the test on the default EventBus so onResult collects each posted SelectMembersResult;
 * tearDown unregisters before stopping the server. Fragments are attached through host(), lists
 * are polled through waitFor until rows exist, and rows are tapped through clickRow so a bound
 * view holder exists before the click. Outcomes are read from listeners, EventBus results, toasts,
 * dialogs, started intents and the activity's result.
 */
package com.lorsato.platform.jlbbx.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.generated.BbxDialogUrgeBinding
import app.databinding.generated.BbxFragmentAssociatedBinding
import app.databinding.generated.BbxFragmentSelectMembersBinding
import app.databinding.generated.BbxFragmentUrgeListBinding
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.widget.CommonDialog
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.model.SelectMaterialContentItemVhModel
import com.lorsato.platform.jlbbx.ui.activity.UrgeListActivity
import com.lorsato.platform.jlbbx.ui.dialog.UrgeDialog
import com.lorsato.platform.jlbbx.ui.dialog.WhoCanSeeDialogFragment
import com.lorsato.platform.jlbbx.ui.fragment.AssociatedSearchFragment
import com.lorsato.platform.jlbbx.ui.fragment.AssociatedSearchResultForGoodsFragment
import com.lorsato.platform.jlbbx.ui.fragment.AssociationFragment
import com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment
import com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.SelectMembersArgs
import com.lorsato.platform.jlbbx.ui.fragment.SelectMembersFragment.SelectMembersArgs.Member
import com.lorsato.platform.jlbbx.ui.fragment.SelectPosterFragment
import com.lorsato.platform.jlbbx.viewmodel.SelectMembersViewModel.SelectMembersResult
import materialsdk.ShareCallback
import materialsdk.UserInfoStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import testsupport.startBackend

/** The material module's pickers and sheets on the stand-in backend: who-can-see, urge, member picker, association picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialPickersTest {
    private lateinit var backend: BackendServer
    /**
     * Filled by onResult; the member tests expect one entry after confirmation, or none while a
     * confirmation dialog is still open.
     */
    private val results = mutableListOf<SelectMembersResult>()

    @Subscribe
    fun onResult(result: SelectMembersResult) {
        results += result
    }

    @Before
    fun setUp() {
        backend = startBackend()
        UserInfoStore.initSdk(RuntimeEnvironment.getApplication(), "wx-test", 323, "fxj_app", "ark",
            RetrofitHelper.instance.retrofit, "ARK-MATERIAL", "ARK", RuntimeEnvironment.getApplication(), 0,
            object : ShareCallback {
                override fun openPage(url: String, fromPage: String) {}
                override fun openRouter(router: String, fromPage: String, context: android.content.Context?, jumpType: Int) = false
                override fun showSharePosters(activity: androidx.fragment.app.FragmentActivity, posters: ArrayList<HashMap<String, Any>>, cards: ArrayList<HashMap<String, Any>>) {}
            })
        // Registered per test and unregistered in tearDown; EventBus throws if the same instance
        // is registered twice, so the pair must stay balanced.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        backend.stop()
    }

    /**
     * Polls for up to 10 seconds, moving the main looper 20 ms each round, and fails with
     * "condition not reached" if the check never holds, so every wait here is also an assertion.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue("condition not reached", check())
    }

    /**
     * Captures the whole window, with the size clamped to at least 1, as a PNG under
     * target/screens.
     */
    private fun screenshot(view: View, name: String) {
        val root = view.rootView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val out = java.io.File("target/screens").apply { mkdirs() }
        java.io.File(out, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Builds a resumed AppCompatActivity and adds the fragment with commitNow, so the fragment's
     * view exists when this returns.
     */
    private fun host(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** Member rows, without the load-state footer. */
    private fun rows(list: RecyclerView) = (list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters[0].itemCount

    /**
     * A row's holder exists only once it is laid out, so this waits for it, lets the looper
     * settle, clicks, then advances again so the click's effects are visible before the caller
     * asserts.
     */
    private fun RecyclerView.clickRow(position: Int) {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    }

    @Test
    fun whoCanSeeChoiceReachesListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val statuses = mutableListOf<Int>()
        val dialog = WhoCanSeeDialogFragment()
        dialog.whoCanSeeChangeListener = object : WhoCanSeeDialogFragment.WhoCanSeeChangeListener {
            override fun onStatusChanged(status: Int) { statuses += status }
        }
        dialog.show(activity.supportFragmentManager, "whoCanSee")
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        screenshot(view, "material_who_can_see")
        view.findViewById<View>(R.id.tv_private).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one status, the private one, must reach the listener.
        assertEquals(listOf(WhoCanSeeDialogFragment.MATERIAL_STATUS_PRIVATE), statuses)
        // Choosing a status is expected to close the dialog.
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun urgeDialogOpensUrgeList() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        UrgeDialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<UrgeDialog>().single()
        val binding = androidx.databinding.DataBindingUtil.getBinding<BbxDialogUrgeBinding>(dialog.requireView())!!
        // Waits for three rows and a non-empty title before capturing.
        waitFor { binding.recyclerView.adapter?.itemCount == 3 && binding.tvTitle.text.isNotEmpty() }
        screenshot(binding.root, "material_urge_dialog")
        binding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Confirm must start UrgeListActivity; that same intent then builds the list activity, so
        // whatever extras it carries reach the list.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(UrgeListActivity::class.java.name, next.component?.className)
        val list = Robolectric.buildActivity(UrgeListActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The list activity is expected to host exactly one fragment, whose root carries the
        // urge-list binding.
        val listBinding = androidx.databinding.DataBindingUtil.getBinding<BbxFragmentUrgeListBinding>(list.supportFragmentManager.fragments.single().requireView())!!
        waitFor { listBinding.recyclerView.adapter?.itemCount == 4 }
        // Row 0's holder is awaited separately because the count can reach 4 before layout binds
        // the first row.
        waitFor { listBinding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        assertEquals("粉丝1", (listBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.nickname)).text.toString())
        screenshot(listBinding.root, "material_urge_list")
    }

    @Test
    fun memberSelectionEditAddConfirmsPickedFans() {
        // 701 is passed in as an existing member, which the page is expected to leave out of its
        // rows.
        val fragment = SelectMembersFragment.newInstance(SelectMembersArgs(listOf(Member(701, "粉丝1", "", "")), SelectMembersArgs.SelectMode.EditAdd))
        val activity = host(fragment)
        val binding = androidx.databinding.DataBindingUtil.getBinding<BbxFragmentSelectMembersBinding>(fragment.requireView())!!
        // The fans already in the list are left out of the page.
        waitFor { rows(binding.recyclerView) == 3 }
        // Rows 0 and 2 are picked; with 701 left out, they are expected to be 702 and 704.
        binding.recyclerView.clickRow(0)
        binding.recyclerView.clickRow(2)
        screenshot(binding.root, "material_select_members")
        binding.tvConfirm.performClick()
        // single() also checks that exactly one result was posted.
        assertEquals(listOf(702L, 704L), results.single().members.map { it.ltUserId })
        assertEquals(SelectMembersArgs.SelectMode.EditAdd, results.single().selectMode)
        // Confirming finishes the host activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun memberRemovalKeepsMaxAndAsksFirst() {
        val members = listOf(Member(801, "成员1", "", ""), Member(802, "成员2", "", "备注2"), Member(803, "成员3", "", ""))
        // The trailing 1 is the selection limit that the toast below reports.
        val fragment = SelectMembersFragment.newInstance(SelectMembersArgs(members, SelectMembersArgs.SelectMode.EditRemove, 1))
        val activity = host(fragment)
        val binding = androidx.databinding.DataBindingUtil.getBinding<BbxFragmentSelectMembersBinding>(fragment.requireView())!!
        waitFor { rows(binding.recyclerView) == 3 }
        binding.recyclerView.clickRow(0)
        // This second tap goes past the limit of one, so it is refused and only 801 stays
        // selected.
        binding.recyclerView.clickRow(1)
        assertEquals("最多选择1人", ShadowToast.getTextOfLatestToast())
        binding.tvConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Removal asks in a CommonDialog first; nothing is posted until it is confirmed.
        assertTrue(results.isEmpty())
        // The cast fails the test with a ClassCastException if the latest dialog is of another
        // type.
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        dialog.findViewById<View>(com.lorsato.common.R.id.tv_confirm).performClick()
        assertEquals(listOf(801L), results.single().members.map { it.ltUserId })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun associationConfirmReturnsSelection() {
        // A preset goods item with id 2005 starts the selection, so the list holds one item before
        // any tap.
        val preset = SelectMaterialContentItemVhModel(SelectMaterialContentItemVhModel.TYPE_GOODS, 2005, "商品5", "")
        // The 3 in AssociationArgs is the pick limit that the later refused tap runs into.
        val fragment = AssociationFragment.newInstance(AssociationFragment.AssociationArgs(0, 3, listOf(preset)))
        val activity = host(fragment)
        val binding = androidx.databinding.DataBindingUtil.getBinding<BbxFragmentAssociatedBinding>(fragment.requireView())!!
        // SelectPosterFragment is a child fragment, so the test waits until it exists and has a
        // view.
        waitFor { fragment.childFragmentManager.fragments.any { it is SelectPosterFragment && it.view != null } }
        val posters = fragment.childFragmentManager.fragments.filterIsInstance<SelectPosterFragment>().single().requireView() as RecyclerView
        waitFor { posters.adapter?.itemCount == 3 }
        posters.clickRow(0)
        // The preset plus the tapped poster gives 2.
        assertEquals(2, binding.rvList.adapter?.itemCount)

        // Switching to page 1 brings up the search fragment; idling lets the pager commit it.
        binding.viewPager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val search = fragment.childFragmentManager.fragments.filterIsInstance<AssociatedSearchFragment>().single().requireView()
        search.findViewById<EditText>(R.id.et_associated_search).setText("商品1")
        search.findViewById<View>(R.id.btn_associated_search).performClick()
        // The result fragment sits one level deeper, inside a child of the association fragment,
        // so both levels of child managers are searched.
        waitFor { fragment.childFragmentManager.fragments.any { it.childFragmentManager.fragments.any { f -> f is AssociatedSearchResultForGoodsFragment && f.view != null } } }
        val goods = fragment.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AssociatedSearchResultForGoodsFragment>().single().requireView() as RecyclerView
        // 商品1, 商品10, 商品11, 商品12 contain the keyword.
        waitFor { goods.adapter?.itemCount == 4 }
        goods.clickRow(0)
        screenshot(binding.root, "material_association")
        // The picker is full (3): a further pick is refused.
        goods.clickRow(1)
        // Still 3: the preset, the poster and the first goods hit.
        assertEquals(3, binding.rvList.adapter?.itemCount)

        binding.tvConfirm.performClick()
        // Confirm sets RESULT_OK with the picks as a parcelable list under EXTRA_RESULT.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val picked = shadowOf(activity).resultIntent.getParcelableArrayListExtra<SelectMaterialContentItemVhModel>(AssociationFragment.EXTRA_RESULT)!!
        // The preset comes first, then the picks in tap order: the poster 1601, then the goods
        // item 2001.
        assertEquals(listOf(2005L, 1601L, 2001L), picked.map { it.id })
        assertTrue(activity.isFinishing)
    }
}
