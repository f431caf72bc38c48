package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchAllScanCode answer. */
class ScanCodeBean(val topRightCodeVO: CodeVO? = null) {
    /** A scan entry and the route it opens. */
    class CodeVO(val route: String? = null)
}
