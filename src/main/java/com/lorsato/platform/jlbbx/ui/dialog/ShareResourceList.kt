/*
 * Wraps a list of share resource models in a single object.
 */
package com.lorsato.platform.jlbbx.ui.dialog

import com.lorsato.platform.jlbbx.model.BbxShareResourceModel

class ShareResourceList(val list: List<BbxShareResourceModel>)
