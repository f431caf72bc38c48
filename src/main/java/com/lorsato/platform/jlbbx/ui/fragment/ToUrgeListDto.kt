package com.lorsato.platform.jlbbx.ui.fragment

/** The urge list's parameters, handed to UrgeListFragment as JSON. */
data class ToUrgeListDto(val param: String?)
