package com.lorsato.platform.jlbbx.model

/**
 * Clicks on a poster row of the share sheet.
 */
interface OnBbxMaterialSharePosterChooseVhClickListener
