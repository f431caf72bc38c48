/*
 * Goes through every field of R.layout and asks the data binding mapper for the layout id under
 * the key "layout/<name>_0". Fields the mapper does not know (id 0) are skipped. For every other
 * field it checks that the id equals the R field's value, inflates the layout through
 * DataBindingUtil and records the binding's class name. The count of those layouts is fixed at
 * 224.
 */
package com.lorsato.platform.jlbbx

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaterialBindingMapperTest {

    @Test
    fun everyLayoutTheMapperNamesInflatesIntoItsBinding() {
        // The module's pages use Material widgets (AppBarLayout), which need a Material theme.
        val context = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // A lookup key the mapper does not know gives 0, which is how non-binding layouts are
        // filtered out.
        val mapper = DataBinderMapperImpl()
        val parent = FrameLayout(context)
        val inflated = R.layout::class.java.fields.mapNotNull { field ->
            val id = mapper.getLayoutId("layout/${field.name}_0")
            if (id == 0) return@mapNotNull null
            // getInt(null) reads the static R field, so the mapper's id must be the same resource
            // id.
            assertEquals(field.getInt(null), id)
            // Through the app's mapper, which loads this module's mapper as a feature.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), id, parent, false)
            assertNotNull(field.name, binding)
            binding.javaClass.simpleName
        }
        // 224 is the number of layouts both known to the mapper and inflated above; adding or
        // removing a binding layout changes it.
        assertEquals(224, inflated.size)
    }
}
