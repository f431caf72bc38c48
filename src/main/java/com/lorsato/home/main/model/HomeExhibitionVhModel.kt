package com.lorsato.home.main.model

import com.lorsato.home.R
import com.lorsato.home.main.bean.HomeTableListBean
import listadapter.ListItem

/** A feed row: one exhibition of the category page (HomeFragment); its position is kept for exposure tracking. */
class HomeExhibitionVhModel(val exhibition: HomeTableListBean.Exhibition, val position: Int) : ListItem {
    override val viewType: Int get() = R.layout.home_item_exhibition
}
