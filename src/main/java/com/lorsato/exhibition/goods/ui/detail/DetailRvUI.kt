package com.lorsato.exhibition.goods.ui.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.exhibition.goods.ui.detail.adapter.DetailAdapter
import com.lorsato.exhibition.goods.viewmodel.DetailAssemble
import com.lorsato.exhibition.goods.viewmodel.DetailViewModel
import exhibition.goods.detail.FragmentGoodsDetailBinding

/**
 * Sets up the goods detail's list: the detail adapter on the list, and the back-to-top button
 * shown once the list has scrolled past the fragment's showButtonScrollY.
 */
class DetailRvUI private constructor(private val fragment: DetailFragment) {

    fun setup(binding: FragmentGoodsDetailBinding, adapter: DetailAdapter, detailModel: DetailAssemble, vm: DetailViewModel) {
        val list = binding.itemRecyclerView
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                vm.setShowBackTop(recyclerView.computeVerticalScrollOffset() > fragment.showButtonScrollY)
            }
        })
    }

    companion object {
        fun from(fragment: DetailFragment) = DetailRvUI(fragment)
    }
}
