package com.lorsato.platform.jlbbx.model

/**
 * Clicks on the bottom operation bar of own group material.
 */
interface OnTordaVexBottomSelfOperationClickListener
