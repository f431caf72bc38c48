package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryGroupMember answer. */
class GroupMemberBean
