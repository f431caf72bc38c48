/*
 * Cuts the hot-rank background image into two bitmaps. The cut falls at the row where the status
 * bar plus the top bar end once the image is scaled to screen width, so the top slice matches the
 * height those bars cover on screen.
 */
package app.home.rank

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lorsato.home.R
import com.lorsato.utils.device.DeviceUtil
import com.lorsato.utils.device.StatusBarUtil
import kotlin.math.ceil

class BannerSplitter(private val context: Context) {

    // 状态栏高度 + 顶部栏高度
    private fun getTopInset(): Float {
        return StatusBarUtil.getStatusBarHeight(context)
            .plus(context.resources.getDimension(R.dimen.pt_90))
    }

    fun split(): Halves {
        val bitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.home_rank_bg_img_hot)
        // 图片原始高度 / 图片原始宽度 = 计算高度 / 实际展示宽度
        val topHeight = getTopInset()
        val screenWidth = DeviceUtil.getScreenWidth(context).toFloat()
        val calcHeight = screenWidth / bitmap.width * bitmap.height
        // 顶部区域在原图中对应的像素高度
        val topSplitterHeight = ceil(bitmap.height.toDouble() * topHeight / calcHeight).toInt()

        val top = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, topSplitterHeight)
        // Begins at the first row below the top half, so the two halves cover every row.
        val bottom = Bitmap.createBitmap(
            bitmap,
            0,
            topSplitterHeight,
            bitmap.width,
            bitmap.height - topSplitterHeight
        )
        // The inset must stay below the scaled image height, because otherwise the bottom height
        // is not positive and createBitmap throws.
        return Halves(top = top, bottom = bottom)
    }

    class Halves(val top: Bitmap, val bottom: Bitmap)
}
