package com.lorsato.platform.jlbbx.model

/**
 * Click on an entry of the material operation pop-up.
 */
interface OnMaterialOperationClickListener {
    fun onMaterialOperationItemClick(model: MaterialOperationVhModel?)
}
