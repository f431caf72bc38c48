package com.lorsato.common_service.service.web

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The web module's service (route /web/service): picking images and videos for a page.
 */
interface IWebService : IProvider {

    fun chooseImage(fm: FragmentManager, params: ChooseImageParams, callback: (List<MediaFile>?) -> Unit)

    fun chooseVideo(fm: FragmentManager, params: ChooseVideoParams, callback: (List<MediaFile>?) -> Unit)

    data class ChooseImageParams(
        val maxSelect: Int,
        val sourceType: List<String>?,
        val allowEdit: Boolean,
        val cropWidth: Int?,
        val cropHeight: Int?
    )

    data class ChooseVideoParams(
        val maxDuration: Int,
        val sourceType: List<String>?
    )

    /** A picked file; duration is "" for images. */
    class MediaFile {
        var path: String? = null
        var size: String? = null
        var name: String? = null
        var duration: String = ""
    }
}
