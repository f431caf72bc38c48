package com.lorsato.platform.jlbbx.model

/**
 * Clicks on a video row of the share sheet.
 */
interface OnBbxMaterialShareVideoChooseVhClickListener
