/*
 * Shows the rule text passed in the arguments, under a fixed title.
 */
package com.lorsato.usercenter.mine.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorsato.usercenter.R

/** The promotion rules of the intern's order task. */
class PromotionRuleDialog : MineMessageDialog() {

    override fun bind(args: Bundle) {
        titleView.setText(R.string.usercenter_mine_rule_title)
        // A missing RULE argument gives null, which leaves the text view empty.
        contentView.text = args.getString(RULE)
    }

    companion object {
        private const val RULE = "rule"

        fun newInstance(rule: String) = PromotionRuleDialog().apply { arguments = bundleOf(RULE to rule) }
    }
}
