/*
 * Callback for a click on a TordaVexOperationVhModel item.
 */
package app.tordavex

import com.lorsato.platform.jlbbx.model.TordaVexOperationVhModel

interface TordaVexOperationClickListener {
    fun onOperationClick(item: TordaVexOperationVhModel)
}
