/*
 * Shows the order image dialog with a route, lets the main looper run so the dialog's view exists,
 * then clicks the image. It checks that the started intent opens OrderActivity with the route's
 * target query value and that no fragment is left under the dialog's class-name tag.
 */
package com.lorsato.order

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorsato.order.dialog.IImgShowDialog
import com.lorsato.order.dialog.model.ImgDialogAttrModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.IntentParams

/** The order image dialog: a tap on the image opens its route and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class ImgShowDialogTest {

    @Test
    fun tapOpensTheRouteAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IImgShowDialog.show(activity.supportFragmentManager, ImgDialogAttrModel(route = "/order/module?target=identity"))
        // The looper has to run before the lookup below, or the fragment may have no view yet and
        // requireView would throw.
        shadowOf(Looper.getMainLooper()).idle()
        val tag = IImgShowDialog::class.java.simpleName
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
            .findViewById<View>(R.id.iv_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity hands back the intent the click started; the target asserted next
        // comes from the route's "target=identity" query.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, intent.component?.className)
        assertEquals("identity", IntentParams.getTarget(intent))
        // The tag is the class's simple name, as used in the lookup above; null here means the
        // dialog closed itself after the tap.
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }
}
