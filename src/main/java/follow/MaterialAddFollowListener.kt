package follow

import com.lorsato.platform.jlbbx.model.MaterialAddFollowModel

/**
 * Click on the "add follow" entry of the special-follow tabs.
 */
interface MaterialAddFollowListener {
    fun onFollowClick(model: MaterialAddFollowModel?)
}
