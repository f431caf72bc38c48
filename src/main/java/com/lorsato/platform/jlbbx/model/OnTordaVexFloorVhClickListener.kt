package com.lorsato.platform.jlbbx.model

/**
 * Clicks on a goods floor row of group material.
 */
interface OnTordaVexFloorVhClickListener
