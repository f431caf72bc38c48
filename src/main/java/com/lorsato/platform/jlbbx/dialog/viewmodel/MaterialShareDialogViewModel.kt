/*
 * Backs a material share dialog: it keeps dialog state in LiveData, turns the argument DTO plus
 * the selected items into a save request, publishes it through the repository, records shares, and
 * reads and writes a switch config. argumentDto must be assigned before recordShare,
 * requestPublishMaterial or canPublish runs. switchEnabled is the shared pivot: loadSwitchConfig
 * fills it from the server, saveSwitchConfig flips it, and canPublish reads it to choose between
 * publishing and only recording a share. The tracking getters read shareId and buryPointData,
 * which stay null until their setters are called.
 */
package com.lorsato.platform.jlbbx.dialog.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import materialapi.MaterialService as JlBbxApi
import com.lorsato.jlbase.http.CoroutineResult
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseViewModel
import com.lorsato.platform.jlbbx.bean.BuryPointData
import com.lorsato.platform.jlbbx.bean.request.RequestSaveMaterialEditor
import com.lorsato.platform.jlbbx.dialog.model.MaterialShareSelectModel
import com.lorsato.platform.jlbbx.dialog.model.ToMaterialShareSelectBottomDto
import com.lorsato.platform.jlbbx.track.TrackAutoSendMomentClickModel
import com.lorsato.platform.jlbbx.track.TrackDownloadMaterialClickModel
import com.lorsato.platform.jlbbx.track.TrackShare2FriendClickModel
import config.JlBbxConfigure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import repository.MaterialRepository
import kotlin.LazyThreadSafetyMode

class MaterialShareDialogViewModel(application: Application) : BbxBaseViewModel(application) {
    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var argumentDto: ToMaterialShareSelectBottomDto

    var shareMode = 0
    var selectMode = 0
    private var shareId: Long? = null
    private var buryPointData: BuryPointData? = null
    var isPublishSuccess = false

    val shareCount = MutableLiveData("0")  // 素材已分享次数
    val tipText = MutableLiveData("")

    // 最大选择数量
    var maxSelectCount = 9
        /**
         * Starts at 9 and can only be changed inside this class.
         */
        private set

    // 权益开关
    val switchEnabled = MutableLiveData(false)
    val sendEnabled = MutableLiveData(false)
    // 有素材时操作区可用
    val configEnabled = MutableLiveData(false)

    /**
     * Built on first use; NONE skips locking, so only the first thread to touch it is expected to
     * create it.
     */
    private val repository by lazy(LazyThreadSafetyMode.NONE) {
        MaterialRepository(JlBbxConfigure.retrofit.create(JlBbxApi::class.java))
    }

    val shareEnabled = MutableLiveData(false)

    /**
     * 构建素材保存请求参数
     */
    private fun buildMaterialEditor(selectedList: List<MaterialShareSelectModel>): RequestSaveMaterialEditor {
        // All text and media entries go into this one MaterialContent, which is sent as a
        // single-element list.
        val materialContent = RequestSaveMaterialEditor.MaterialContent()
        val contents = ArrayList<RequestSaveMaterialEditor.MaterialContent.Content>()
        
        // 文字内容
        if (!TextUtils.isEmpty(argumentDto.content)) {
            val textContent = RequestSaveMaterialEditor.MaterialContent.Content(
                type = 1,
                info = argumentDto.content ?: ""
            )
            contents.add(textContent)
        }
        
        // 图片内容
        selectedList.forEach { item ->
            val imageContent = RequestSaveMaterialEditor.MaterialContent.Content(
                type = item.uriType,
                info = item.imgNetUrl,
                dataTime = item.videoDuration,
                taskId = item.videoTaskId,
                dataId = item.videoDataId,
                posterLinkId = item.posterLinkId,
                posterTempletType = item.posterTempletType,
                brandName = item.brandName
            )
            // Media keep the order of selectedList after the optional text entry, e.g. content
            // "hi" plus two images gives three entries with text at index 0.
            contents.add(imageContent)
        }
        
        materialContent.content = contents
        materialContent.linkId = argumentDto.linkId
        materialContent.linkType = argumentDto.linkType
        materialContent.extId = argumentDto.extId
        
        // materialType is fixed at 10; source is 1 when the material is new or self-created,
        // otherwise 4, e.g. isNew=false, selfCreate=true gives 1.
        return RequestSaveMaterialEditor(
            materialId = argumentDto.materialId,
            materialType = 10,
            entrance = JlBbxConfigure.getEntrance(),
            source = if (argumentDto.isNew || argumentDto.selfCreate) 1 else 4,
            materialStatus = argumentDto.materialStatus,
            specifyGroups = argumentDto.specifyGroups,
            materialContent = listOf(materialContent),
            publishTime = argumentDto.publishTime,
            syncProductDetail = argumentDto.syncProductDetail
        )
    }


    /**
     * 下载轨迹模型
     */
    fun getDownloadTrackModel(): TrackDownloadMaterialClickModel {
        // A null or false isFans maps to 0, and all fields are null until setShareId and
        // setBuryPointData run; the two getters below follow the same mapping.
        return TrackDownloadMaterialClickModel(
            shareId = shareId,
            ownerBizId = buryPointData?.ownerBizId,
            ownerLtId = buryPointData?.ownerLtId,
            isFans = if (buryPointData?.isFans == true) 1 else 0
        )
    }

    /**
     * 朋友圈轨迹模型
     */
    fun getAutoSendMomentTrackModel(): TrackAutoSendMomentClickModel {
        return TrackAutoSendMomentClickModel(
            shareId = shareId,
            ownerBizId = buryPointData?.ownerBizId,
            ownerLtId = buryPointData?.ownerLtId,
            isFans = if (buryPointData?.isFans == true) 1 else 0
        )
    }

    /**
     * 分享好友轨迹模型
     */
    fun getShare2FriendTrackModel(): TrackShare2FriendClickModel {
        return TrackShare2FriendClickModel(
            shareId = shareId,
            ownerBizId = buryPointData?.ownerBizId,
            ownerLtId = buryPointData?.ownerLtId,
            isFans = if (buryPointData?.isFans == true) 1 else 0
        )
    }

    /**
     * 记录分享行为
     */
    fun recordShare() {
        // Records only for self-created material or when publishing is not allowed, e.g.
        // isNew=false with the switch off makes canPublish false, so the share is recorded.
        if (argumentDto.selfCreate || !canPublish()) {
            viewModelScope.launch {
                // A null materialId ends the coroutine without a request or an error.
                val materialId = argumentDto.materialId ?: return@launch
                when (val result = repository.recordMaterialShare(materialId)) {
                    is CoroutineResult.Success -> {
                        // 记录分享成功
                    }
                    is CoroutineResult.Error -> {
                        // Success needs no handling; only failures are passed to handleError.
                        handleError(result.exception)
                    }
                }
            }
        }
    }

    /**
     * 发布素材：
     * @param scope 协程作用域
     * @param selectedModels 已选择的素材列表
     * @param successAndFailCb 发布完成回调
     */
    fun requestPublishMaterial(
        scope: CoroutineScope,
        selectedModels: List<MaterialShareSelectModel>,
        successAndFailCb: Consumer<Unit>
    ) {
        // Each outcome below calls successAndFailCb, including the case where publishing is not
        // allowed.
        if (canPublish()) {
            scope.launch {
                try {
                    // 验证提交数据：文字和图片至少要有一项
                    if (argumentDto.content.isNullOrEmpty() && selectedModels.isEmpty()) {
                        showTextToast("素材内容为空")
                        successAndFailCb.accept(Unit)
                    } else {
                        showLoadingDialog()

                        // 构建请求参数
                        val requestData = buildMaterialEditor(selectedModels)

                        // 调用保存接口
                        val response = repository.saveMaterialEditor(requestData)
                        if (checkResponse(response)) {
                            // 保存成功
                            isPublishSuccess = true
                            // isPublishSuccess is already true here, and the loading dialog stays
                            // up for 1500 ms before the toast and the callback.
                            delay(1500)

                            if (argumentDto.isNew) {
                                showResToast(R.string.bbx_new_material_publish_success)
                            }
                            // Also called again in finally, so on success the dialog is hidden
                            // twice.
                            hideLoadingDialog()
                            successAndFailCb.accept(Unit)
                        } else {
                            successAndFailCb.accept(Unit)
                        }
                    }
                } catch (e: Exception) {
                    // CancellationException is an Exception, so cancelling scope during the delay
                    // also lands here and calls the callback.
                    handleError(e)
                    successAndFailCb.accept(Unit)
                } finally {
                    // Runs on every exit of the try block, whether the request succeeded, failed
                    // or threw.
                    hideLoadingDialog()
                }
            }
        } else {
            successAndFailCb.accept(Unit)
        }
    }

    private fun canPublish(): Boolean {
        // New material can always publish; a null switch value counts as off.
        return argumentDto.isNew || switchEnabled.value == true
    }

    /**
     * 保存权益开关配置
     * 设置开关
     */
    fun saveSwitchConfig() {
        viewModelScope.launch {
            try {
                showLoadingDialog()

                // configValue holds the opposite of the current state: on sends "0", off sends
                // "1", matching loadSwitchConfig, where 1 means on.
                val requestData = hashMapOf(
                    "entrance" to JlBbxConfigure.getEntrance(),
                    "configType" to 1,
                    "configValue" to if (switchEnabled.value == true) "0" else "1"
                )

                val response = repository.setSwitchConfig(requestData)
                // The local value flips only after the server accepts the change, so a failed
                // request leaves it unchanged.
                if (checkResponse(response)) {
                    // 保存成功
                    switchEnabled.value = !switchEnabled.value!!
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                hideLoadingDialog()
            }
        }
    }

    fun loadSwitchConfig() {
        viewModelScope.launch {
            try {
                val response = repository.getSwitchConfig()
                // Takes the first item with configType 1; a missing entry or list, or a
                // non-numeric value, gives 0 and therefore off, while "1" turns the switch on.
                if (checkResponse(response)) {
                    // 读取成功
                    val configValue =
                        response.entry?.configList?.find { item -> item.configType == 1 }?.configValue?.toIntOrNull() ?: 0
                    switchEnabled.value = configValue == 1
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * 设置埋点数据
     */
    fun setBuryPointData(data: BuryPointData?) {
        // Read by the three tracking getters above.
        this.buryPointData = data
    }

    /**
     * 设置分享ID
     */
    fun setShareId(id: Long?) {
        // Stored for the tracking getters; null is allowed and passes through as null.
        this.shareId = id
    }

}
