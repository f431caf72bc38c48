package com.lorsato.platform.jlbbx.model

/**
 * Clicks on an image row of the share sheet.
 */
interface OnBbxMaterialShareImageChooseVhClickListener
