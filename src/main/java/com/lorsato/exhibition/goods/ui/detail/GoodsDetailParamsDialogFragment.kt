/*
 * Lists the attributes from Args as alert items, each shown as name, a space, value. show puts
 * Args into the arguments bundle, so they are read back from there on every creation, including
 * after recreation.
 */
package com.lorsato.exhibition.goods.ui.detail

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable

/** The goods' parameters (SPU attributes), one "name value" line each. */
class GoodsDetailParamsDialogFragment : DialogFragment() {

    class Args(val list: List<SpuAttr>) : Serializable {
        /**
         * Both classes are Serializable so they can travel inside the arguments bundle.
         */
        class SpuAttr(val attrName: String, val attrValue: String) : Serializable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or wrong-typed argument yields an empty list instead of an exception.
        val args = arguments?.getSerializable(KEY_ARGS) as? Args
        return AlertDialog.Builder(requireContext())
            .setItems(args?.list.orEmpty().map { "${it.attrName} ${it.attrValue}" }.toTypedArray(), null)
            .create()
    }

    companion object {
        private const val KEY_ARGS = "args"

        fun show(fm: FragmentManager, args: Args) {
            // The fixed tag lets the dialog be found again in the fragment manager.
            GoodsDetailParamsDialogFragment().apply { arguments = bundleOf(KEY_ARGS to args) }.show(fm, "goodsDetailParams")
        }
    }
}
