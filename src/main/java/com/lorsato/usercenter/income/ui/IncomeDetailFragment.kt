/*
 * Shows one income type's detail for a date on the shared income page. The date and type come from
 * the arguments that newInstance sets.
 */
package com.lorsato.usercenter.income.ui

import android.os.Bundle
import android.view.View
import com.lorsato.usercenter.R

/** The income detail of one income type and month (IncomeActivity's gotoIncomeDetail). */
class IncomeDetailFragment : IncomePageFragment() {

    override val titleRes: Int = R.string.usercenter_income_detail_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without arguments, so it must be built through
        // newInstance. The detail is requested again each time the view is created.
        val args = requireArguments()
        // A key that is missing from the arguments reads as 0. Day -1 asks for the whole month, as
        // loadDetail describes.
        vm.loadDetail(args.getInt(INCOME_TYPE), args.getInt(INCOME_SUB_TYPE), args.getInt(YEAR), args.getInt(MONTH), args.getInt(DAY))
    }

    companion object {
        private const val INCOME_TYPE = "incomeType"
        private const val INCOME_SUB_TYPE = "incomeSubType"
        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val DAY = "day"

        /**
         * All five values are stored as ints under their own keys and read back in onViewCreated.
         */
        fun newInstance(incomeType: Int, incomeSubType: Int, year: Int, month: Int, day: Int) = IncomeDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(INCOME_TYPE, incomeType)
                putInt(INCOME_SUB_TYPE, incomeSubType)
                putInt(YEAR, year)
                putInt(MONTH, month)
                putInt(DAY, day)
            }
        }
    }
}
