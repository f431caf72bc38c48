/*
 * A Parcelable event with no data, sent through LocalBroadcastManager under
 * ACTION_DOWNLOAD_RESOURCE with the event itself as the EXTRA_EVENT extra, so receivers learn only
 * that it happened.
 */
package com.lorsato.platform.jlbbx.util

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class DownloadResourceEvent : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a single int, 1, and createFromParcel must read back exactly that one int so writing
     * and reading stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<DownloadResourceEvent> {
        override fun createFromParcel(parcel: Parcel): DownloadResourceEvent {
            parcel.readInt()
            return DownloadResourceEvent()
        }

        override fun newArray(size: Int): Array<DownloadResourceEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val ACTION_DOWNLOAD_RESOURCE = "com.lorsato.platform.jlbbx.util.DownloadResourceEvent"
        const val EXTRA_EVENT = "extra_event"

        @JvmField
        val CREATOR: Parcelable.Creator<DownloadResourceEvent> = Creator()

        /**
         * Delivery stays inside this app process and reaches only receivers registered with this
         * manager for ACTION_DOWNLOAD_RESOURCE.
         */
        fun sendBroadcast(context: Context, event: DownloadResourceEvent) {
            val manager = LocalBroadcastManager.getInstance(context)
            manager.sendBroadcast(Intent(ACTION_DOWNLOAD_RESOURCE).apply { putExtra(EXTRA_EVENT, event) })
        }
    }
}
