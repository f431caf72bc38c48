package com.lorsato.home.main.viewmodel

import androidx.lifecycle.ViewModel
import listadapter.ListItem as ItemModel

/** The component area of a home feed page: [anchorModel] is the row from which the feed's sticky tab shows. */
class AssembleViewModel : ViewModel() {
    var anchorModel: ItemModel? = null
}
