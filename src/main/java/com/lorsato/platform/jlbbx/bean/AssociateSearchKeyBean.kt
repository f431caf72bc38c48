package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryAssociateSearchKey answer. */
class AssociateSearchKeyBean
