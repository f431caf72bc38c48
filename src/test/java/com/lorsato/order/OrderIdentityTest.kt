/*
 * Opens the identity list through IntentParams and OrderActivity, checks the masked rows, and asks
 * for an identity on behalf of a caller fragment that receives the pick through onActivityResult.
 * It then walks the add form through an empty field, a card the server refuses and a valid card.
 * Every step reads rows from the list's LinearLayout, so the checks rely on that layout's children
 * all being TextViews. The server is started before each test and stopped after it, so each test
 * gets fresh seed identities.
 */
package com.lorsato.order

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.identity.IdentityRepository
import com.google.gson.JsonParser
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.order.identity.ui.OrderAddIdentityFragment
import com.lorsato.order.identity.ui.OrderIdentityListFragment
import identity.api.IdentityApi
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
import org.robolectric.shadows.ShadowToast
import router.IntentParams
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor

/** The order module's identity pages (target "identity"): the list, picking one for a caller, adding one. */
@RunWith(RobolectricTestRunner::class)
class OrderIdentityTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** A page that asks for an identity: it keeps what comes back. */
    class Caller : Fragment() {
        var picked: String? = null
        // Reads the identity JSON from the result extra; picked stays null if no data comes back.
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            picked = data?.getStringExtra(OrderIdentityListFragment.KEY_IDENTITY)
        }
    }

    /**
     * Maps each child of ll_identities to a TextView, in display order; the cast throws if any
     * child is a different view.
     */
    private fun rows(list: Fragment): List<TextView> = list.requireView().findViewById<LinearLayout>(R.id.ll_identities)
        .let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) as TextView } }

    @Test
    fun listShowsPicksAndAddsIdentities() {
        // openIdentity only starts an activity; that intent is then used to build OrderActivity,
        // so the activity opens on the identity target.
        IntentParams.openIdentity("Setting")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        val fragments = activity.supportFragmentManager
        // single() requires OrderActivity to hold exactly one fragment at this point: the identity
        // list.
        val root = fragments.fragments.single() as OrderIdentityListFragment
        waitFor { rows(root).size == 2 }
        // Seed rows show the name masked after its first character and the card reduced to its
        // first four and last four characters.
        assertEquals(listOf("罗* 1101**********0011", "张* 3101**********0022"), rows(root).map { it.text.toString() })

        val caller = Caller()
        fragments.beginTransaction().add(caller, "caller").commitNow()
        // Asks for an identity with 11001 as the current one; the result goes back to the caller
        // fragment. The new page is taken as the last fragment added.
        activity.getIdentityInfo(11001, caller, 1)
        shadowOf(Looper.getMainLooper()).idle()
        val pick = fragments.fragments.last()
        waitFor { rows(pick).size == 2 }
        // The first row is the identity passed in (11001), so it starts out selected.
        assertTrue(rows(pick)[0].isSelected)
        rows(pick)[1].performClick()
        // The second row's click sends its JSON back to the caller at once, and identifyId 11002
        // is read from that JSON.
        assertEquals(11002L, JsonParser.parseString(caller.picked).asJsonObject["identifyId"].asLong)

        root.requireView().findViewById<TextView>(R.id.tv_add).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val add = fragments.fragments.filterIsInstance<OrderAddIdentityFragment>().single().requireView()
        add.findViewById<EditText>(R.id.et_name).setText("王五")
        add.findViewById<TextView>(R.id.tv_submit).performClick()
        assertEquals("请填写姓名和身份证号", ShadowToast.getTextOfLatestToast())
        // With the card field empty the form stops at the toast and no submit request reaches the
        // server.
        assertEquals(0, server.calls("/ark/settle/submitUserIdentifyInfo"))
        // The server reads the encrypted card and refuses one that is not 17 digits and a digit or X.
        add.findViewById<EditText>(R.id.et_card).setText("11010119900307003")
        add.findViewById<TextView>(R.id.tv_submit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "身份证号格式不正确" }
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.et_card).setText("11010119900307003X")
        add.findViewById<TextView>(R.id.tv_submit).performClick()
        // A successful submit appends a third row to the original list, shown as typed, and
        // removes the add page.
        waitFor { rows(root).size == 3 }
        assertEquals("王五 11010119900307003X", rows(root)[2].text.toString())
        assertTrue(fragments.fragments.none { it is OrderAddIdentityFragment })

        // Fetching by id answers that one identity.
        val one = IdentityRepository(RetrofitHelper.instance.createApiService(IdentityApi::class.java)).fetchIdentity(11002).blockingFirst()
        // The response nests the identity under entry.list, which here holds only id 11002.
        assertEquals(listOf(11002L), one.entry!!.list!!.map { it.identifyId })
    }
}
