package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryOfficialNumberList answer. */
class MaterialFollowListEntryBean
