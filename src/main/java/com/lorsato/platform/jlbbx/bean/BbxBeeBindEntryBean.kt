package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.isBindBee answer. */
class BbxBeeBindEntryBean
