package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.deleteMaterialComment answer. */
class MaterialCommentDeleteBean
