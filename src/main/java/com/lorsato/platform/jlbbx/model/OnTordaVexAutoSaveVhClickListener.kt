package com.lorsato.platform.jlbbx.model

/**
 * Clicks on an auto-save row of group material.
 */
interface OnTordaVexAutoSaveVhClickListener
