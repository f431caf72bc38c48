/*
 * Fills the base adapter's two binding hooks. One puts the shared RouteClickListener into the
 * layout's listener variable, and the other puts each item into its item variable, so a tap in the
 * layout can reach onRouteClick.
 */
package com.lorsato.usercenter.setting.ui

import listadapter.BaseItemAdapter as BaseBindingAdapter
import listadapter.ListItem as ItemModel
import androidx.databinding.ViewDataBinding
import bindingvars.BindingIds as BR
import com.lorsato.usercenter.about.model.SettingRouteVhModel

class RouteListAdapter(private val listener: RouteClickListener) : BaseBindingAdapter() {

    override fun bindListener(binding: ViewDataBinding) {
        binding.setVariable(BR.listener, listener)
    }

    override fun bindItem(binding: ViewDataBinding, item: ItemModel) {
        binding.setVariable(BR.item, item)
    }

    interface RouteClickListener {
        fun onRouteClick(item: SettingRouteVhModel)
    }
}
