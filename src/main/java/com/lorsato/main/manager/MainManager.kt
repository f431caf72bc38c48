/*
 * Builds the normal and selected icons for five bottom tabs from a skin bean and assigns them to
 * the activity's tab items. refreshTabTheme is the entry point: it converts the bean into a
 * TabData, then binds each tab by its route key. The five image pairs are loaded at the same time
 * through Glide on the IO dispatcher. If any image is missing or fails to load, the bundled
 * drawables are used for all five tabs.
 */
package com.lorsato.main.manager

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lorsato.common.utils.LogUtil
import com.lorsato.common.utils.formatImageUrl
import com.lorsato.main.MainActivity
import com.lorsato.main.R
import com.lorsato.main.theme.bean.MainBottomTabSkinBean
import com.lorsato.main.theme.bean.TabBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import databinding.TabItemBinding

class MainManager(private val act: Activity) {

    /**
     * Either drawable may be null only on the fallback path, because ContextCompat.getDrawable
     * returns a nullable value.
     */
    data class TabDrawable(val normalImage: Drawable?, val selectedImage: Drawable?)

    data class TabData(
        val home: TabDrawable,
        val brand: TabDrawable,
        val material: TabDrawable,
        val shoppingCart: TabDrawable,
        val mine: TabDrawable
    )

    // Falls back to the bundled tab icons when the skin images cannot be loaded.
    private suspend fun convertTabData(context: Context, bean: MainBottomTabSkinBean): TabData {
        /**
         * Any exception from the null check, requireNotNull or a Glide load ends here, so callers
         * always get a full TabData.
         */
        return try {
            realConvertTabData(bean)
        } catch (e: Exception) {
            LogUtil.e(e)
            defaultTabData(context)
        }
    }

    private suspend fun realConvertTabData(theme: MainBottomTabSkinBean): TabData {
        val beans = listOf(theme.home, theme.brand, theme.material, theme.shoppingCart, theme.mine)
        // Checking all five beans up front means the !! calls below cannot throw, and a missing
        // tab sends the whole set to the fallback.
        if (beans.any { it == null }) throw IllegalStateException("图片不能为空")

        // Glide's submit().get() blocks, so loading runs on IO. If one async child fails,
        // withContext cancels the others and rethrows, so the result is never a mix of loaded and
        // default icons.
        return withContext(Dispatchers.IO) {
            val homeDeferred = async { buildTabDrawable(theme.home!!) }
            val categoryDeferred = async { buildTabDrawable(theme.brand!!) }
            val materialDeferred = async { buildTabDrawable(theme.material!!) }
            val shoppingCartDeferred = async { buildTabDrawable(theme.shoppingCart!!) }
            val mineDeferred = async { buildTabDrawable(theme.mine!!) }
            // The awaits follow the TabData constructor order, so the brand slot gets theme.brand.
            TabData(
                homeDeferred.await(),
                categoryDeferred.await(),
                materialDeferred.await(),
                shoppingCartDeferred.await(),
                mineDeferred.await()
            )
        }
    }

    private fun bindTabs(
        data: MainManager.TabData,
        tabs: Map<String, MainActivity.TabItem>,
        bindings: Map<String, TabItemBinding>
    ) {
        // An unknown route gets the home icons. A route with no binding still gets its tabDrawable
        // set, but nothing pushes it to a view.
        tabs.forEach { (route, item) ->
            item.tabDrawable = when (route) {
                "ShoppingCart" -> data.shoppingCart
                "Usercenter" -> data.mine
                "Home" -> data.home
                "Category" -> data.brand
                "MaterialCenter" -> data.material
                else -> data.home
            }
            bindings[route]?.setItem(item)
        }
    }

    private fun buildTabDrawable(tab: TabBean): TabDrawable {
        // requireNotNull throws IllegalArgumentException, which convertTabData catches, so a bean
        // with one empty URL sends every tab to the fallback.
        val normalImage = requireNotNull(tab.normalImage) { "normalImage不能为空" }
        val selectedImage = requireNotNull(tab.selectedImage) { "selectedImage不能为空" }
        // Each TabBean costs two blocking loads, which makes ten for a full skin.
        return TabDrawable(loadImage(formatImageUrl(normalImage), this), loadImage(formatImageUrl(selectedImage), this))
    }

    companion object {
        private fun getDrawable(context: Context, id: Int): Drawable? {
            return ContextCompat.getDrawable(context, id)
        }

        private fun loadImage(url: String, manager: MainManager): Drawable {
            // Tying the request to the activity scopes it to that activity's lifecycle. get()
            // waits until the image is decoded, or throws if the load fails.
            return Glide.with(manager.act).load(url).submit().get()
        }
    }

    /**
     * The _w resource fills the normal slot and the _y resource fills the selected slot.
     */
    fun defaultTabData(context: Context): TabData {
        return TabData(
            home = TabDrawable(
                getDrawable(context, R.drawable.main_ic_tab_home_w),
                getDrawable(context, R.drawable.main_ic_tab_home_y)
            ),
            brand = TabDrawable(
                getDrawable(context, R.drawable.main_ic_tab_brand_w),
                getDrawable(context, R.drawable.main_ic_tab_brand_y)
            ),
            material = TabDrawable(
                getDrawable(context, R.drawable.main_ic_tab_material_w),
                getDrawable(context, R.drawable.main_ic_tab_material_y)
            ),
            shoppingCart = TabDrawable(
                getDrawable(context, R.drawable.main_ic_tab_cart_w),
                getDrawable(context, R.drawable.main_ic_tab_cart_y)
            ),
            mine = TabDrawable(
                getDrawable(context, R.drawable.main_ic_tab_mine_w),
                getDrawable(context, R.drawable.main_ic_tab_mine_y)
            ),
        )
    }

    suspend fun refreshTabTheme(
        context: Context,
        bean: MainBottomTabSkinBean,
        tabs: Map<String, MainActivity.TabItem>,
        bindings: Map<String, TabItemBinding>
    ) {
        // bindTabs runs in the caller's context after the IO work returns, so calling this from
        // the main dispatcher keeps the view updates on the main thread.
        val data = convertTabData(context, bean)
        bindTabs(data, tabs, bindings)
    }
}
