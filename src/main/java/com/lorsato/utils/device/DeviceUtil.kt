package com.lorsato.utils.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.lorsato.common.app.LorsatoApp

/**
 * Facts about the device: the screen width and the device id (Android id).
 */
object DeviceUtil {

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(LorsatoApp.getContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
