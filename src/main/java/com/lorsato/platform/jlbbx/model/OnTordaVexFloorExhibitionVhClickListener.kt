package com.lorsato.platform.jlbbx.model

/**
 * Clicks on an exhibition floor row of group material.
 */
interface OnTordaVexFloorExhibitionVhClickListener
