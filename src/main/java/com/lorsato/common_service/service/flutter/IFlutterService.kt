package com.lorsato.common_service.service.flutter

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The Flutter module's service (route /flutter/service): a Flutter page as a fragment or an intent.
 */
interface IFlutterService : IProvider {

    fun createFragment(target: String, args: Map<String, Any>?): Fragment

    fun createIntent(context: Context, target: String, args: Map<String, Any>?): Intent
}
