package wechat

/** wechat.ShareManager is the one share.ShareManager. */
typealias ShareManager = share.ShareManager
