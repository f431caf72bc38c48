/*
 * Holds the top bar's brand route, optional colours and background URL, plus one click-tracking
 * model for each of its three entries. Clicks are reported through OnItemEventListener.
 * HomeMainViewModel.updateActivityConfigColor applies the colours and the URL.
 */
package com.lorsato.home.main.model

import com.lorsato.home.main.track.TrackHomeBrandClickModel
import com.lorsato.home.main.track.TrackHomeSearchClickModel
import com.lorsato.home.main.track.TrackHomeShareClickModel
import com.lorsato.home.main.viewmodel.HomeMainViewModel

/** The home top bar: brand route, colours of an activity config and the tracking of its entries. */
class HomeTopBarVModel {
    var brandRoute: String? = null
    /**
     * A null colour or URL leaves the current top-bar value unchanged in
     * updateActivityConfigColor.
     */
    var bgColor: Int? = null
    var textColor: Int? = null
    var bgUrl: String? = null
    val trackShare: TrackHomeShareClickModel? = TrackHomeShareClickModel()
    val trackSearch: TrackHomeSearchClickModel? = TrackHomeSearchClickModel()
    val trackBrand: TrackHomeBrandClickModel? = TrackHomeBrandClickModel()

    interface OnItemEventListener {
        // Receives the search box state, which may be null.
        fun onTopSearchClick(state: HomeMainViewModel.SearchPicState?)

        fun onTopShareClick(item: HomeTopBarVModel)

        fun onTopBrandClick(item: HomeTopBarVModel)
    }
}
