package com.lorsato.jlreactnativelib.view

import android.content.Context
import com.facebook.react.ReactRootView

/** The root view an RN app is started in (RNManager.startApp). */
open class JlReactRootView(context: Context) : ReactRootView(context)
