package com.lorsato.usercenter.about.bean

/** Data of the AboutUsApi.queryAboutUs answer. */
class AboutListBean
