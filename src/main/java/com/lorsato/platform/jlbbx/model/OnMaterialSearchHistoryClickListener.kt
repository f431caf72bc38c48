package com.lorsato.platform.jlbbx.model

/**
 * Clicks on a material search history row.
 */
interface OnMaterialSearchHistoryClickListener
