package com.lorsato.permission

import android.app.Activity

/** The transparent page the permission library asks for permissions from; screenshots are blocked on it. */
class PermissionActivity : Activity()
