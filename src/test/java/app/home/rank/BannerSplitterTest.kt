/*
 * Recomputes the cut that BannerSplitter makes in the hot-rank background and checks both halves
 * against it. The image is scaled to screen width, so its shown height is screenWidth / width *
 * height. The top inset is scaled back into source pixels and rounded up.
 */
package app.home.rank

import android.graphics.BitmapFactory
import org.robolectric.RuntimeEnvironment
import com.lorsato.home.R
import com.lorsato.utils.device.DeviceUtil
import com.lorsato.utils.device.StatusBarUtil
import kotlin.math.ceil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hot-rank background is cut where the status bar and the 90pt top bar end at screen width. */
@RunWith(RobolectricTestRunner::class)
class BannerSplitterTest {

    @Test
    fun topHalfCoversTheTopInsetAndTheBottomHalfTheRest() {
        val context = RuntimeEnvironment.getApplication()
        val src = BitmapFactory.decodeResource(context.resources, R.drawable.home_rank_bg_img_hot)
        val inset = StatusBarUtil.getStatusBarHeight(context) + context.resources.getDimension(R.dimen.pt_90)
        val shown = DeviceUtil.getScreenWidth(context).toFloat() / src.width * src.height
        // For example, a 1000px-high source shown 2000px high with a 150px inset is cut at
        // ceil(1000 * 150 / 2000) = 75 source rows.
        val top = ceil(src.height * inset / shown).toInt()

        val halves = BannerSplitter(context).split()

        assertEquals(src.width, halves.top.width)
        assertEquals(top, halves.top.height)
        assertEquals(src.height - top, halves.bottom.height)
    }
}
