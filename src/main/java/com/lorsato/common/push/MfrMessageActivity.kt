package com.lorsato.common.push

import android.app.Activity

/** The page a vendor push notification opens (Umeng's manufacturer channel); screenshots are blocked on it. */
class MfrMessageActivity : Activity()
