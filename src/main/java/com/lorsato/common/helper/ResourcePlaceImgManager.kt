/*
 * Loads the first multiplePage_floatButton resource position and shows it as a floating image.
 * requestAndShowImage fetches in the given coroutine scope and hands a usable item to showImage.
 * showImage loads the picture with Glide, records an exposure, sets a click handler on the parent
 * and makes the parent visible. A click goes through onImageClick, which records a click tagged
 * with this manager's scene and opens the item's link.
 */
package com.lorsato.common.helper

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorsato.autotrack.AutoTrack
import com.lorsato.autotrack.ViewListenerUtil
import com.lorsato.common.resourcesposition.bean.ResourcePositionItemBean
import com.lorsato.common.resourcesposition.model.ResourcesPositionEnum
import com.lorsato.common.track.TrackResourcePlaceImgClick
import com.lorsato.common.track.TrackResourcePlaceImgExposure
import com.lorsato.common.utils.processImageUrl
import com.lorsato.utils.image.glide.LorsatoUrl
import common.error.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import router.IntentParams as PageRouter
import common.resourceposition.repository.ResourcesPositionRepository

class ResourcePlaceImgManager(private val coroutineScope: CoroutineScope, private val scene: String) {

    fun requestAndShowImage(iv: ImageView, ivParent: ViewGroup) {
        coroutineScope.launch {
            try {
                // Any exception from the load or from showImage is reported silently, leaving the
                // parent's visibility as it was.
                val resourcePlaceEntryResponse = ResourcesPositionRepository.loadResourcePositions(
                    ResourcesPositionEnum.multiplePage_floatButton
                )
                val resourcePositionBean = resourcePlaceEntryResponse.entry
                val bean = resourcePositionBean?.multiplePage_floatButton?.firstOrNull()
                // An unsuccessful status or an empty list leaves the views untouched.
                if (resourcePlaceEntryResponse.status && bean != null) {
                    showImage(iv, ivParent, bean)
                }
            } catch (e: Exception) {
                ErrorReporter.reportSilently(e)
            }
        }
    }

    private fun showImage(iv: ImageView, ivParent: ViewGroup, bean: ResourcePositionItemBean) {
        val originImgUrl = bean.image
        // With no image URL, nothing is shown, tracked or made clickable.
        if (!originImgUrl.isNullOrEmpty()) {
            val imageUrl = originImgUrl.processImageUrl()
            // The memory cache is skipped and only source data is kept on disk; the same URL, not
            // wrapped in LorsatoUrl, loads as the thumbnail.
            Glide.with(iv)
                .load(LorsatoUrl(imageUrl))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .thumbnail(Glide.with(iv).load(imageUrl))
                .into(iv)

            // One exposure is recorded per successful showImage call, before the asynchronous
            // image load has finished.
            AutoTrack.instance.trackExposure(TrackResourcePlaceImgExposure(scene, bean.id), "")

            ViewListenerUtil.setOnClickListener(ivParent) {
                onImageClick(bean, this, iv, it)
            }
            ivParent.visibility = View.VISIBLE
        }
    }

    companion object {

        private fun onImageClick(bean: ResourcePositionItemBean, manager: ResourcePlaceImgManager, iv: ImageView, view: View) {

            val linkUrl = bean.linkUrl

            // Items without a link ignore clicks and record no click event.
            if (linkUrl.isNullOrEmpty()) return

            AutoTrack.instance.trackClick(TrackResourcePlaceImgClick(manager.scene, bean.id))

            // The lifecycle owner comes from the image view's view tree.
            PageRouter.openLink(iv.findViewTreeLifecycleOwner(), bean.linkUrl, "")
        }

    }
}
