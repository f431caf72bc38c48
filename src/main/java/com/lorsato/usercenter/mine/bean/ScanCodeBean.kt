package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchAllScanCode answer. */
class ScanCodeBean
