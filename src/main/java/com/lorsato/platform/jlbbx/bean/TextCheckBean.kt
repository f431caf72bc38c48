package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.textCheck answer. */
class TextCheckBean
