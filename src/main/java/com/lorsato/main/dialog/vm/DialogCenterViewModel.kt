/*
 * Turns resource-position items into DialogModel entries, queues them, and publishes them one at a
 * time through currentDialog. loadDialogs builds the models, replaces the queue and shows the
 * first one. Each later showNextDialog call pops the next model, records a show event for the
 * current scene and posts it, or runs the callback once the queue is empty. downloadImage fetches
 * an image file and, on success, saves it to the album.
 */
package com.lorsato.main.dialog.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.autotrack.AutoTrack
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.resourcesposition.bean.ResourcePositionItemBean
import com.lorsato.common.resourcesposition.model.ResourcesPositionEnum
import com.lorsato.common.utils.toImageUrl
import com.lorsato.main.dialog.model.DialogModel
import com.lorsato.main.track.TrackDialogCenterShowModel
import com.lorsato.utils.download.DownloadManager
import com.lorsato.utils.image.ImageUtil
import com.lorsato.utils.view.ToastUtil
import java.io.File
import java.util.LinkedList

class DialogCenterViewModel(app: Application) : CBaseViewModel(app) {
    private val application: Application = app

    var scene: ResourcesPositionEnum? = null

    val currentDialog = MutableLiveData<DialogModel>()

    /**
     * Queue of dialogs still to show; pop takes from the head, so dialogs appear in the order of
     * the loaded list.
     */
    private val pendingDialogs = LinkedList<DialogModel>()

    init {
        // Observers get a blank model before any load.
        currentDialog.value = DialogModel()
    }

    private fun buildDialogModels(items: List<ResourcePositionItemBean>): List<DialogModel> {
        val models = LinkedList<DialogModel>()
        items.forEach { item ->
            val model = DialogModel()
            model.popupId = item.id
            model.url = item.image?.toImageUrl() ?: ""
            // A missing width or height becomes 0, so the dialog size falls back to zero on that
            // axis.
            var imageW = item.width?.toFloat() ?: 0f
            var imageH = item.height?.toFloat() ?: 0f
            // Limit the width to 80% of a 750-wide layout, keeping the aspect ratio
            val maxImageWidth = 750 * 0.8f
            if (imageW > maxImageWidth) {
                imageH *= (maxImageWidth / imageW)
                imageW = maxImageWidth
            }
            // Sizes are halved after clamping, e.g. 1000x500 clamps to 600x300, and the model gets
            // 300x150.
            model.width = imageW / 2
            model.height = imageH / 2
            model.route = item.linkUrl ?: ""
            // Only actionType 2 marks the dialog as a save-picture action.
            model.isSavePicAction = item.actionType == 2
            models.add(model)
        }
        return models
    }

    private fun onImageSaved(file: File) {
        ImageUtil.saveImage2Album(application, file)
        ToastUtil.show(application, "保存成功")
    }

    private fun onImageSaveFailed(throwable: Throwable) {
        ToastUtil.show(application, "下载图片失败")
    }

    fun downloadImage(image: String) {
        DownloadManager.getInstance().downloadFile(image, { file: File ->
            onImageSaved(file)
        }, { throwable: Throwable ->
            onImageSaveFailed(throwable)
        })
    }

    fun runNext(value: Long?, next: () -> Unit) {
        next.invoke()
    }

    fun loadDialogs(list: List<ResourcePositionItemBean>, emptyOrError: () -> Unit) {
        try {
            val models = buildDialogModels(list)
            // The models are built before the queue is cleared, so an exception in building leaves
            // the previous queue untouched.
            pendingDialogs.clear()
            pendingDialogs.addAll(models)
            showNextDialog(emptyOrError)
        } catch (e: Exception) {
            // On any exception, the callback runs first and the error is then passed to
            // handleError.
            emptyOrError.invoke()
            handleError(e)
        }
    }

    fun showNextDialog(noNextAction: () -> Unit) {
        // The size check keeps pop from throwing on an empty queue.
        if (pendingDialogs.size > 0) {
            val next = pendingDialogs.pop()
            next?.let { model ->
                AutoTrack.getInstance().track(TrackDialogCenterShowModel(model.popupId, scene?.value, model.url, model.route))
            }
            // postValue delivers on the main thread later, so this can be called from any thread.
            currentDialog.postValue(next)
        } else {
            noNextAction.invoke()
        }
    }
}
