/*
 * Combines the image, video and poster choose click-listener interfaces into one type, so a single
 * object can implement all three.
 */
package app.tordavex

import com.lorsato.platform.jlbbx.model.OnBbxMaterialShareImageChooseVhClickListener
import com.lorsato.platform.jlbbx.model.OnBbxMaterialSharePosterChooseVhClickListener
import com.lorsato.platform.jlbbx.model.OnBbxMaterialShareVideoChooseVhClickListener

interface BbxMaterialShareChooseListener : OnBbxMaterialShareImageChooseVhClickListener,
OnBbxMaterialShareVideoChooseVhClickListener,
OnBbxMaterialSharePosterChooseVhClickListener {
}
