/*
 * Shows each assurance's text as its own TextView in a vertical list inside the dialog. setData
 * must be called before the view is built. After recreation the texts come back from the saved
 * state instead, since a new instance starts with an empty list.
 */
package com.lorsato.exhibition.goods.ui.ensure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorsato.exhibition.goods.model.IEnsureVhModelType

/** Dialog listing the service assurances of a goods item. */
class EnsureDialogFragment : DialogFragment() {

    private var list: List<IEnsureVhModelType> = emptyList()

    private var shownTexts: ArrayList<CharSequence?>? = null

    fun setData(list: List<IEnsureVhModelType>) {
        this.list = list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Saved texts take priority, so a recreated dialog whose list is empty again still
            // shows what it showed before; on a first show the texts come from list.
            val texts: ArrayList<CharSequence?> = savedInstanceState?.getCharSequenceArrayList(KEY_TEXTS)
                ?: ArrayList<CharSequence?>(list.map { it.text })
            shownTexts = texts
            texts.forEach { addView(TextView(context).apply { text = it }) }
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves only once a view was built; if onCreateView never ran, shownTexts is null and
        // nothing is stored.
        shownTexts?.let { outState.putCharSequenceArrayList(KEY_TEXTS, it) }
    }

    companion object {
        private const val KEY_TEXTS = "ensure_texts"

        fun newInstance() = EnsureDialogFragment()
    }
}
