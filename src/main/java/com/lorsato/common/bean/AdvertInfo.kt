/*
 * Holds an advert's height and width as floats.
 */
package com.lorsato.common.bean

class AdvertInfo(val height: Float, val width: Float)
