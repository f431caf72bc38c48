package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorsato.common.R
import com.lorsato.common.widget.ErrorPageListener
import commonbinding.NetErrorBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonLayoutBindingTest {

    @Test
    fun netErrorLayoutInflatesIntoItsBindingAndShowsTheVariables() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.common_view_net_error, null, false)
        // The included view is cast to this name by the screens that include it.
        assertTrue(binding is NetErrorBinding)
        var retried = 0
        var shown = 0
        (binding as NetErrorBinding).apply {
            setListener(object : ErrorPageListener {
                override fun onErrorRefreshClick() { retried++ }
                override fun onErrorPageShow() { shown++ }
            })
            setErrorMessage("网络异常")
            setErrorVisible(true)
            setShowRetry(true)
            executePendingBindings()
        }
        val root = binding.root as ViewGroup
        val texts = (0 until root.childCount).map { root.getChildAt(it) as TextView }
        assertEquals("网络异常", texts[0].text.toString())
        assertEquals(View.VISIBLE, binding.root.visibility)
        assertEquals(1, shown)
        texts[1].performClick()
        assertEquals(1, retried)

        binding.setErrorVisible(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.root.visibility)
    }
}
