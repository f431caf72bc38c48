/*
 * Confirms a finished order step with a fixed title and text from resources. The step flags travel
 * only in the arguments, and bind does not read them.
 */
package com.lorsato.usercenter.mine.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorsato.usercenter.R
import com.lorsato.usercenter.mine.model.ProgressPracticeVhModel

/** Tells the intern that an order step (the first or the last order) is done. */
class ConfirmStepDialog : MineMessageDialog() {

    override fun bind(args: Bundle) {
        titleView.setText(R.string.usercenter_mine_step_title)
        contentView.setText(R.string.usercenter_mine_step_content)
    }

    companion object {
        /**
         * Copies both Boolean flags by value into the arguments. Later changes to the model's
         * StepOrderParams therefore do not reach a dialog that has already been created.
         */
        fun newInstance(params: ProgressPracticeVhModel.StepOrderParams) = ConfirmStepDialog().apply {
            arguments = bundleOf(
                "showFirstOrderDialog" to params.showFirstOrderDialog,
                "showSecondOrderDialog" to params.showSecondOrderDialog
            )
        }
    }
}
