/*
 * Combines the floor, floor-exhibition and floor-activity click-listener interfaces into one
 * implementable type.
 */
package app.tordavex

import com.lorsato.platform.jlbbx.model.OnTordaVexFloorActivityVhClickListener
import com.lorsato.platform.jlbbx.model.OnTordaVexFloorExhibitionVhClickListener
import com.lorsato.platform.jlbbx.model.OnTordaVexFloorVhClickListener

interface TordaVexFloorClickListener:OnTordaVexFloorVhClickListener,
    OnTordaVexFloorExhibitionVhClickListener,
    OnTordaVexFloorActivityVhClickListener {
}
