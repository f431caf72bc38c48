/*
 * Shows the commission-detail and ensure dialog fragments. Each call builds a fresh fragment,
 * gives it the list and shows it under a fixed tag. A null FragmentManager makes either call
 * return without showing anything.
 */
package app.exhibition.dialog

import androidx.fragment.app.FragmentManager
import com.lorsato.exhibition.goods.model.ICommissionDetailVhModel
import com.lorsato.exhibition.goods.model.IEnsureVhModelType
import com.lorsato.exhibition.goods.ui.commission.CommissionDetailFragment
import com.lorsato.exhibition.goods.ui.ensure.EnsureDialogFragment

object CommissionDialogs {
    fun showCommissionDialog(fm: FragmentManager?, list: List<ICommissionDetailVhModel>) {
        fm?:return
        val df = CommissionDetailFragment.newInstance()
        df.setData(list)
        // The fixed tag lets this fragment be looked up later with findFragmentByTag.
        df.show(fm, "commission")
    }

    fun showEnsureDialog(fm: FragmentManager?, list: List<IEnsureVhModelType>) {
        fm?:return
        val df = EnsureDialogFragment.newInstance()
        df.setData(list)
        df.show(fm, "ensure")
    }

}
