/*
 * Combines the custom-emoji manage and manage-add click-listener interfaces into one implementable
 * type.
 */
package app.tordavex

import com.lorsato.platform.jlbbx.model.OnBbxCustomEmojiManageAddVhClickListener
import com.lorsato.platform.jlbbx.model.OnBbxCustomEmojiManageVhClickListener

interface CustomEmojiManageClickListener: OnBbxCustomEmojiManageVhClickListener,
    OnBbxCustomEmojiManageAddVhClickListener {
}
