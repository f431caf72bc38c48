/*
 * Checks that MainManager.refreshTabTheme leaves the bundled icons in place when the skin it gets
 * does not cover every tab.
 */
package com.lorsato.main

import android.graphics.drawable.GradientDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lorsato.main.manager.MainManager
import com.lorsato.main.theme.bean.MainBottomTabSkinBean
import com.lorsato.main.theme.bean.TabBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainManagerTest {

    @Test
    fun aSkinMissingAnyTabLeavesEveryTabOnTheDefaultIcons() = runBlocking {
        // runBlocking lets the test call refreshTabTheme inside a coroutine and wait for it to
        // return.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = MainManager(activity)
        val home = MainActivity.TabItem(MainActivity.TabItem.IDENTITY_HOME, Fragment(), "首页",
            tabDrawable = MainManager.TabDrawable(null, null))
        // The skin sets icons only for home and leaves every other tab unset.
        val skin = MainBottomTabSkinBean(home = TabBean("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png"))

        // The tab map holds only home, and the second map is empty.
        manager.refreshTabTheme(activity, skin, mapOf(home.identity to home), emptyMap())

        // The bundled icons are shapes; remote ones would arrive as bitmaps.
        assertTrue(home.tabDrawable.normalImage is GradientDrawable)
        assertTrue(home.tabDrawable.selectedImage is GradientDrawable)
    }
}
