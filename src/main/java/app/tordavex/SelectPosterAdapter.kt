/*
 * Fixes PagingItemAdapter to poster row models and this listener type. All list behaviour comes
 * from the base class.
 */
package app.tordavex

import android.content.Context
import com.lorsato.platform.jlbbx.model.SelectPosterItemVhModel

class SelectPosterAdapter(
    context: Context,
    listener: SelectPosterListener
) : PagingItemAdapter<SelectPosterItemVhModel, SelectPosterAdapter.SelectPosterListener>(
    context,
    listener
) {

    interface SelectPosterListener : SelectPosterItemVhModel.SelectPosterItemVhModelListener
}
