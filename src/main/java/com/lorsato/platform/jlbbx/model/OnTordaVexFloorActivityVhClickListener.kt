package com.lorsato.platform.jlbbx.model

/**
 * Clicks on an activity floor row of group material.
 */
interface OnTordaVexFloorActivityVhClickListener
