/*
 * Shows the commission lines as a vertical stack of text views. setData must come before the view
 * is made. The shown texts are written into the instance state, so a recreated dialog rebuilds the
 * same lines without setData being called again.
 */
package com.lorsato.exhibition.goods.ui.commission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lorsato.exhibition.goods.model.ICommissionDetailVhModel

/** Dialog listing the commission detail lines of a goods item. */
class CommissionDetailFragment : DialogFragment() {

    private var list: List<ICommissionDetailVhModel> = emptyList()

    /**
     * Null until the view is made; after that it holds exactly the texts on screen.
     */
    private var shownTexts: ArrayList<CharSequence?>? = null

    fun setData(list: List<ICommissionDetailVhModel>) {
        this.list = list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Saved texts win over list, because list is back to empty in a recreated fragment. On
            // a first show the texts are taken from each model's text.
            val texts: ArrayList<CharSequence?> = savedInstanceState?.getCharSequenceArrayList(KEY_TEXTS)
                ?: ArrayList<CharSequence?>(list.map { it.text })
            shownTexts = texts
            texts.forEach { addView(TextView(context).apply { text = it }) }
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved if the view was never made.
        shownTexts?.let { outState.putCharSequenceArrayList(KEY_TEXTS, it) }
    }

    companion object {
        private const val KEY_TEXTS = "commission_texts"

        fun newInstance() = CommissionDetailFragment()
    }
}
