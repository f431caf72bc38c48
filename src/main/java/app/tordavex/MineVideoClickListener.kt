/*
 * Single implementable type for the mine-video row click callbacks.
 */
package app.tordavex

import com.lorsato.platform.jlbbx.model.OnMineVideoVhClickListener

interface MineVideoClickListener: OnMineVideoVhClickListener {
}
