/*
 * Shows a bottom sheet where the user picks images, or a single video, from a horizontal list of
 * materials, then shares them to WeChat friends or moments or saves them to the album. The
 * companion builds a ToMaterialShareSelectBottomDto, either from a search-result JSON string or
 * directly, sorts it and passes it through the fragment arguments. onViewCreated copies that dto
 * into the view model, preselects items and binds the adapter. Button and item taps arrive through
 * one listener object: share actions download the selected URLs after a storage permission check,
 * write local paths back into the models, ask the view model to publish, hand the files to the
 * share manager, a system intent or AutoShareConfirmDialog, and then dismiss. Selection lives in
 * each model's selected and selectedIndex values, mirrored by the view model's shareCount and
 * tipText.
 */
package com.lorsato.platform.jlbbx.dialog

import adapter.MaterialShareAdapter
import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.util.Consumer
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.common.utils.logException
import com.lorsato.permission.JlPermission
import com.lorsato.permission.PermissionCallback
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseDialogFragment
import com.lorsato.platform.jlbbx.bean.MaterialSearchBean
import com.lorsato.platform.jlbbx.dialog.model.MaterialShareSelectModel
import com.lorsato.platform.jlbbx.dialog.model.ToMaterialShareSelectBottomDto
import com.lorsato.platform.jlbbx.dialog.viewmodel.MaterialShareDialogViewModel
import com.lorsato.platform.jlbbx.service.BbxFlutterDialogActivity
import com.lorsato.platform.jlbbx.systemservice.JxBbxWxAutoClickService
import com.lorsato.platform.jlbbx.tools.DownloadUtil
import com.lorsato.platform.jlbbx.tools.MaterialPublishHelper
import com.lorsato.platform.jlbbx.util.DownloadResourceEvent
import com.lorsato.common.utils.JsonUtil
import com.lorsato.platform.jlbbx.util.getImgNetUrl
import com.lorsato.platform.jlbbx.util.toPx
import com.lorsato.utils.view.ClipboardUtil
import com.lorsato.wechat.autoclick.core.AccessibilityServiceUtil
import config.JlBbxConfigure
import converter.JsMatter
import databinding.DialogMaterialShareSelectBottomDialogBinding
import decoration.SpaceItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import wxshare.WxShareManager

class MaterialShareSelectBottomDialog : BbxBaseDialogFragment() {

    companion object {
        /**
         * Parses the JSON into a MaterialSearchBean and turns its nested content list into share
         * models. A null or empty string returns without showing anything. Any exception during
         * parsing or conversion is logged instead of thrown, so no dialog appears.
         */
        fun showFromSearchResult(fragmentManager: FragmentManager, result: String?) {
            if (result.isNullOrEmpty()) {
                return
            }
            try {
                val materialSearchBean =
                    JsonUtil.fromJson(result, MaterialSearchBean::class.java)
                val models =
                    mutableListOf<MaterialShareSelectModel>()
                // Each bean is mapped by its type; entries whose type matches none of the branches
                // below are left out of the models list.
                materialSearchBean?.content?.content?.let { list ->
                    list.forEach { bean ->
                        when (val type = bean.type) {
                            // These three types also carry the poster link id, template type and
                            // brand name, passed as named arguments.
                            100, 102, 101 -> {
                                models.add(
                                    MaterialShareSelectModel(
                                        bean.info.getImgNetUrl(),
                                        type,
                                        posterLinkId = bean.posterLinkId,
                                        posterTempletType = bean.posterTempletType,
                                        brandName = bean.brandName
                                    )
                                )
                            }
                            // Type 2 keeps only the image URL and the type.
                            2 -> {
                                models.add(
                                    MaterialShareSelectModel(
                                        bean.info.getImgNetUrl(),
                                        type
                                    )
                                )
                            }
                            // Type 3 passes dataTime, taskId and dataId positionally after the
                            // type, so their order must match the MaterialShareSelectModel
                            // constructor.
                            3 -> {
                                models.add(
                                    MaterialShareSelectModel(
                                        bean.info.getImgNetUrl(),
                                        type,
                                        bean.dataTime,
                                        bean.taskId,
                                        bean.dataId
                                    )
                                )
                            }
                        }
                    }
                }
                // The dialog opens whenever parsing gave a bean, even if no entry produced a
                // model; JsMatter combines the models with the bean into the dto.
                materialSearchBean?.let {
                    showDialog(
                        fragmentManager,
                        JsMatter.buildMaterialDialogDto(models, it)
                    )
                }
            } catch (e: Exception) {
                e.logException()
            }
        }

        /**
         * compareBy on the Boolean isVideo puts false before true, and the sort is stable. Images
         * therefore keep their relative order, followed by the videos in theirs. The callback is
         * set on the new instance rather than stored in the bundle.
         */
        fun showDialog(
            fm: FragmentManager,
            dto: ToMaterialShareSelectBottomDto,
            callback: Consumer<Boolean>? = null
        ) {
            // 非视频素材排在前面
            dto.models = dto.models.sortedWith(compareBy { it.isVideo }).toMutableList()
            val dialog =
                MaterialShareSelectBottomDialog()
            dialog.publishSuccessOrErrorCallback = callback
            val bundle = Bundle().apply {
                // onViewCreated reads this same key and falls back to an empty dto when it is
                // absent.
                putParcelable("dto", dto)
            }
            dialog.arguments = bundle
            // Goes through the overridden show, which adds the fragment in its own transaction.
            dialog.show(fm, null)
        }
    }

    /**
     * Created in onViewCreated and disposed in onDestroyView. downloadFiles adds each subscription
     * here, so a download in flight is cut off when the view goes away.
     */
    var compositeDisposable: CompositeDisposable? = null
    private lateinit var binding: DialogMaterialShareSelectBottomDialogBinding
    internal val vm: MaterialShareDialogViewModel by lazy {
        getViewModel(MaterialShareDialogViewModel::class.java)
    }

    /**
     * Receives both the bottom buttons, through the data binding, and list item taps, through the
     * adapter, so every user action on the sheet passes through this object.
     */
    private val listener = object : ShareOptionListener {
        override fun onAutoShare2WxMoments(view: View?) {
            // 微信好友和微信朋友圈都需要网络图片赋值文件路径
            vm.recordShare()
            // The share text is copied to the clipboard before sharing; null content copies an
            // empty string.
            ClipboardUtil.copyText(requireActivity(), vm.argumentDto.content ?: "")
            // With nothing selected, all models are still published and only the text goes to the
            // moments timeline, with no share listener.
            if (noSelectAny()) {
                vm.requestPublishMaterial(viewLifecycleOwner.lifecycleScope, getAllModelList()) {
                    // 没有选中图片，直接调用微信分享文本方法
                    WxShareManager.getInstance().shareTextToTimeline(
                        vm.argumentDto.content,
                        null,
                        JlBbxConfigure.getWxAppId()
                    )
                    dismissAllowingStateLoss()
                }
            } else {
                getSelectedModelList().apply {
                    val modelList = this
                    val downloadImgUrlList = modelList.map { it.imgNetUrl }
                    // When the auto-click accessibility service is enabled, the selected files are
                    // downloaded and published through requestPublishMaterial. Otherwise
                    // AutoShareConfirmDialog opens with the selected URLs and no files, and
                    // nothing is downloaded here.
                    if (AccessibilityServiceUtil.isServiceEnabled(requireActivity(), JxBbxWxAutoClickService::class.java)) {
                        // Download results line up by position with downloadImgUrlList, which was
                        // mapped from modelList, so result i writes its local path into the i-th
                        // selected model. Failed downloads leave sdCardPath unchanged.
                        downloadFiles(downloadImgUrlList) { urlDownloadResultList, downloadFileList ->
                            urlDownloadResultList.forEachIndexed { index, result ->
                                when (result) {
                                    is DownloadUtil.Result.Success -> {
                                        modelList.getOrNull(index)?.sdCardPath =
                                            result.file.path
                                    }
                                }
                            }
                            // All models are sent for publishing, selected or not, together with
                            // the files that downloaded successfully.
                            requestPublishMaterial(
                                getAllModelList(),
                                downloadFileList
                            )
                        }
                    } else {
                        AutoShareConfirmDialog.show(
                            requireActivity(),
                            parentFragmentManager,
                            getSelectedImgList(),
                            emptyList(),
                            hasSelectedVideo()
                        ) {
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }

        override fun onDownloadImg(view: View?) {
            // hasSelectUri has already shown the need-select toast when it returns false.
            if (!hasSelectUri()) {
                return
            }
            ClipboardUtil.copyText(requireActivity(), vm.argumentDto.content ?: "")
            // Only the successful files reach saveToAlbum. Publishing runs after the album save,
            // followed by the success toast and the dismissal.
            downloadFiles(getSelectedImgList()) { _, downloadFileList ->
                MaterialPublishHelper.saveToAlbum(
                    requireContext(),
                    downloadFileList.filterNotNull()
                ) {
                    vm.requestPublishMaterial(viewLifecycleOwner.lifecycleScope, getAllModelList()) {
                        showToast(getString(R.string.bbx_download_success_copy_text))
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        override fun onShare2WxFriend(view: View?) {
            // 微信好友和微信朋友圈都需要网络图片赋值文件路径
            vm.recordShare()
            ClipboardUtil.copyText(requireActivity(), vm.argumentDto.content ?: "")
            if (noSelectAny()) {
                vm.requestPublishMaterial(viewLifecycleOwner.lifecycleScope, getAllModelList()) {
                    // 没有选中图片，直接调用微信分享文本方法
                    WxShareManager.getInstance().shareTextToFriend(
                        vm.argumentDto.content,
                        wxShareListener,
                        JlBbxConfigure.getWxAppId()
                    )
                    dismissAllowingStateLoss()
                }
            } else {
                getSelectedModelList().apply {
                    val modelList = this
                    val downloadImgUrlList = modelList.map { it.imgNetUrl }
                    // Unlike the moments path, this downloads regardless of the accessibility
                    // service state.
                    downloadFiles(downloadImgUrlList) { urlDownloadResultList, downloadFileList ->
                        urlDownloadResultList.forEachIndexed { index, result ->
                            when (result) {
                                is DownloadUtil.Result.Success -> {
                                    // getSpecIndex returns null for an index outside modelList, so
                                    // a result with no matching model is skipped rather than
                                    // throwing.
                                    getSpecIndex(index)?.sdCardPath =
                                        result.file.path

                                }
                            }
                        }
                        // share2WxFriend publishes all models, then chooses between video, single
                        // image and multiple image sharing.
                        share2WxFriend(getAllModelList(), downloadFileList.filterNotNull())
                    }
                }
            }
        }

        override fun onTipClick() {
            // Saves the switch configuration through the view model; it is the counterpart of
            // loadSwitchConfig in onViewCreated.
            vm.saveSwitchConfig()
        }

        override fun onItemClick(item: MaterialShareSelectModel) {
            doOnItemClick(item)
        }

        override fun onCancel() {
            // dismissInternal calls the superclass dismissal directly, so cancelling skips
            // doDismissCallback and the publish callback is not invoked.
            dismissInternal()
        }
    }

    /**
     * Keeps images and videos apart and keeps the badge numbers 1..n contiguous. Picking an image
     * first clears the first video found, then is refused once shareCount reaches maxSelectCount.
     * Picking a video clears all selected images if there are any, otherwise it deselects the
     * other videos. The item is then toggled, the badges repaired, and shareCount and tipText
     * refreshed.
     */
    private fun doOnItemClick(item: MaterialShareSelectModel) {
        val list =
            mAdapter.getDataList() as? List<MaterialShareSelectModel> ?: return
        // 点选图片时取消视频的选中；点选视频时，若已选中图片则取消所有图片的选中，否则取消视频的选中
        if (item.selected.value != true) {
            //尝试点选中
            if (!item.isVideo) {//图片选中
                // 判断是否超过最大选择数
                list.find { it.isVideo }?.apply {
                    selected.value =
                        false
                    selectedIndex.value = ""
                }
                // shareCount holds a string, and a value that does not parse counts as 0. With
                // maxSelectCount 9 and shareCount "9", a tenth image is refused and its own state
                // stays unchanged.
                if ((vm.shareCount.value?.toIntOrNull() ?: 0) >= vm.maxSelectCount) {
                    showToast(R.string.bbx_max_select_9)
                    return
                }
            } else {//选中视频
                //之前选中过图片，则取消图片的选中
                val hasNonVideoSelected =
                    list.any { it.selected.value == true && !it.isVideo }
                // Switching from images to a video deselects every image and removes its number.
                // After the toggle the video is the only selection, so it gets badge 1.
                if (hasNonVideoSelected) {
                    list.forEach {
                        if (!it.isVideo) {
                            it.selected.value = false
                            it.selectedIndex.value = ""
                        }
                    }
                } else {
                    // With no images selected, the other videos are deselected so at most one
                    // video stays selected.
                    list.forEach {
                        if (it.isVideo) {
                            //取消视频的选中
                            it.selected.value = false
                        }
                    }
                }
            }
        }
        //先自身状态切换
        item.selected.value = item.selected.value != true
        //上标数字问题处理：上标不连续问题
        val oldItemIndex = item.selectedIndex.value?.toIntOrNull() ?: 0
        // Counted after the toggle, so it already includes or excludes the tapped item.
        val selectedItemList =
            list.filter { it.selected.value == true }
        val newCheckCount = selectedItemList.size
        // Deselecting moves every higher badge down by one to close the gap. Example: badges 1, 2
        // and 3, and the item with 2 is deselected, so oldItemIndex is 2; an item with 3 exists
        // and becomes 2, leaving 1 and 2.
        if (item.selected.value != true) {//从选中变为未选中
            item.selectedIndex.value = ""
            //改变oldItemIndex之后的索引
            list.find {
                (it.selectedIndex.value?.toIntOrNull() ?: 0) > oldItemIndex
            }?.apply {
                //存在更大的编号时，将其编号减一
                list.forEach {
                    if (it.selected.value == true) {
                        val itemIndex = it.selectedIndex.value?.toIntOrNull()
                        if (itemIndex != null && itemIndex > 1 && itemIndex > oldItemIndex) {
                            it.selectedIndex.value = "${itemIndex - 1}"
                        }
                    }
                }
            }
        } else {
            // A new selection is numbered last: with two items already selected, newCheckCount is
            // 3 and the item shows 3.
            item.selectedIndex.value = "$newCheckCount"
        }
        vm.shareCount.value = "$newCheckCount"
        //小字
        val hasSelectVideo = list.any { it.selected.value == true && it.isVideo }
        // With a video selected the tip shows shareMode, otherwise selectMode; both values are
        // fixed in onViewCreated.
        if (hasSelectVideo) {
            vm.tipText.value = "${vm.shareMode}"
        } else {
            vm.tipText.value = "${vm.selectMode}"
        }
    }

    /**
     * Shared by the friend text share and the single image share; it only shows a toast on
     * success.
     */
    private val wxShareListener = WxShareListener()

    /**
     * Built on first use because it needs viewLifecycleOwner, which exists only once the view is
     * created; initView is the first access.
     */
    private val mAdapter: MaterialShareAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MaterialShareAdapter(listener, viewLifecycleOwner)
    }

    /**
     * Receives vm.isPublishSuccess from doDismissCallback on each dismiss or
     * dismissAllowingStateLoss.
     */
    var publishSuccessOrErrorCallback: Consumer<Boolean>? = null
    /**
     * Downloads the given URLs after requesting storage permissions, then calls callback on the
     * main thread with the per-URL results and the files that succeeded. The callback runs only
     * when at least one download succeeded. A total failure or a stream error shows the download
     * fail toast instead, so the calling share flow simply stops.
     */
    private fun downloadFiles(
        downloadImgUrls: List<String?>,
        callback: (List<DownloadUtil.Result>, List<File>) -> Unit
    ) {
        // An empty list calls back at once with two empty lists, with no permission request,
        // loading indicator or broadcast.
        if (downloadImgUrls.isEmpty()) {
            callback(emptyList(), emptyList())
            return
        }
        // The download starts from onFinish; onGuarantee does nothing.
        JlPermission.create(requireContext())
            .addPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .checkPermission(object : PermissionCallback {
                override fun onFinish() {
                    super.onFinish()
                    DownloadUtil.download(downloadImgUrls)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Loading is shown when the subscription starts and hidden on success
                            // or error through doOnTerminate.
                            showLoading()
                        }
                        .doOnTerminate {
                            hideLoading()
                        }
                        .subscribe({ urlDownloadResultList ->
                            val downloadFileList =
                                urlDownloadResultList
                                    .filterIsInstance<DownloadUtil.Result.Success>()
                                    .map { it.file }
                                    .toList()
                            if (downloadFileList.isEmpty()) {
                                showToast(R.string.bbx_share_download_fail)
                            } else {
                                // DownloadResourceEvent is broadcast before the callback, and only
                                // when something was downloaded.
                                DownloadResourceEvent.sendBroadcast(
                                    requireContext(),
                                    DownloadResourceEvent()
                                )
                                callback(urlDownloadResultList, downloadFileList)
                            }
                        }, {
                            showToast(R.string.bbx_share_download_fail)
                        }).also {
                            // Tracked so that onDestroyView disposes it; if compositeDisposable is
                            // null, the subscription is not tracked.
                            compositeDisposable?.add(it)
                        }
                }

                override fun onGuarantee(permission: String?, position: Int) {
                }
            })
    }

    /**
     * Bounds-checked lookup that returns null for a null list, a null or negative index, or an
     * index at or past the size. For a list of size 3, index 2 returns the last element and index
     * 3 returns null.
     */
    fun <T> List<T>?.getSpecIndex(index: Int?): T? {
        return this?.let {
            if (index == null || index < 0 || it.size <= index) {
                null
            } else it[index]
        }
    }

    /**
     * A new ArrayList holding the same model objects. Changes to the list do not touch the dto,
     * but changes to a model do.
     */
    internal fun getAllModelList(): ArrayList<MaterialShareSelectModel> {
        return ArrayList(vm.argumentDto.models)
    }

    /**
     * URLs follow model order, not the badge numbers, and may contain nulls.
     */
    internal fun getSelectedImgList(): ArrayList<String?> {
        val imgList = ArrayList<String?>()
        getSelectedModelList()?.forEach { modelItem ->
            imgList.add(modelItem.imgNetUrl)
        }
        return imgList
    }

    /**
     * Returns the models whose selected value is true, in dto order.
     */
    private fun getSelectedModelList(): ArrayList<MaterialShareSelectModel> {
        val selectedList = ArrayList<MaterialShareSelectModel>()
        vm.argumentDto.models?.forEach { item ->
            if (item.selected.value == true) {
                selectedList.add(item)
            }
        }
        return selectedList
    }


    /**
     * Shows the need-select toast as a side effect when nothing is selected.
     */
    private fun hasSelectUri(): Boolean {
        val hasSelect = vm.argumentDto.models.any { it.selected.value == true }
        if (!hasSelect) {
            showToast(R.string.bbx_share_need_select)
        }
        return hasSelect
    }

    internal fun hasSelectedVideo(): Boolean {
        return vm.argumentDto.models.any { it.selected.value == true && it.isVideo }
    }

    /**
     * Horizontal list with a gap of 9 converted through toPx between items, and no gap before the
     * first item or after the last.
     */
    private fun initView() {
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(
            SpaceItemDecoration(0)
                .showStartSpace(false)
                .showEndSpace(false)
                .space(9.toPx)
        )
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = mAdapter
    }

    private fun noSelectAny(): Boolean {
        return vm.argumentDto.models.none { it.selected.value == true }
    }

    /**
     * The style is set before the superclass builds the dialog so that the transparent theme
     * applies to it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NORMAL, R.style.bbx_DialogTransparentTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogMaterialShareSelectBottomDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Disposes pending downloads when the view goes away; the next onViewCreated creates a new
     * CompositeDisposable.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable?.apply {
            if (isDisposed.not()) {
                dispose()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //在BbxFlutterDialogActivity中打开时，弹窗关闭后页面一并返回
        (requireActivity() as? BbxFlutterDialogActivity)?.onBackPressed()
    }

    /**
     * Full width, content height, anchored at the bottom with the bottom animation; tapping
     * outside cancels the dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                val layoutParams = attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Assigning attributes back is what applies the changed width and height to the
                // window.
                attributes = layoutParams
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.bbx_dialogBottomAnim)
            }
        }
    }

    /**
     * Sets up a fresh disposable container and binds the view model and the listener. It then
     * loads the dto from the arguments and preselects items before handing the list to the
     * adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        compositeDisposable = CompositeDisposable()
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = listener
        vm.argumentDto =
            (arguments?.getParcelable("dto")) ?: ToMaterialShareSelectBottomDto(mutableListOf())
        vm.setShareId(vm.argumentDto.materialId)
        vm.setBuryPointData(vm.argumentDto.buryExtraData)
        val newProduct = vm.argumentDto.isNew
        // New products disable sending and skip loading the switch configuration below.
        vm.sendEnabled.value = newProduct.not()
        initView()
        var preSelectCount = 0
        // Images are preselected in list order and numbered 1, 2 and so on, up to maxSelectCount;
        // videos are skipped here.
        vm.argumentDto.models?.forEach { mItem ->
            if (mItem.isVideo.not() && preSelectCount < vm.maxSelectCount) {
                mItem.selected.value = true
                mItem.selectedIndex.value = "${++preSelectCount}"
            }
        }
        // With no image at all, the first video is selected with badge 1.
        if (preSelectCount == 0) {
            vm.argumentDto.models?.find { it.isVideo }?.apply {
                selected.value = true
                selectedIndex.value = "1"
            }
        }
        // Example: 4 images and 1 video with maxSelectCount 9 give selectMode 4, shareMode 1 and
        // tip "4". A single video gives selectMode 0, shareMode 1 and tip "1".
        vm.selectMode = preSelectCount
        vm.shareMode = (vm.argumentDto.models.size - preSelectCount)
        //小字显示预选中数量，没有预选图片时显示视频数量
        val tipCount = if (preSelectCount == 0) vm.shareMode else preSelectCount
        vm.tipText.value = "$tipCount"
        // Counts the preselected items, including a preselected video.
        vm.shareCount.value = "${vm.argumentDto.models.count { it.selected.value == true }}"
        mAdapter.setDataList(vm.argumentDto.models)

        // Config controls are enabled only when there is at least one model.
        vm.configEnabled.value = vm.argumentDto.models.isNotEmpty()
        if (newProduct.not()) {
            vm.loadSwitchConfig()
        }
    }

    /**
     * Adds the fragment through a new transaction with a plain commit.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    /**
     * Dismisses without calling doDismissCallback; only onCancel uses it.
     */
    private fun dismissInternal() {
        super.dismissAllowingStateLoss()
    }

    /**
     * Both public dismissal paths report the publish result after the superclass dismisses.
     */
    override fun dismiss() {
        super.dismiss()
        doDismissCallback()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        doDismissCallback()
    }

    private fun doDismissCallback() {
        publishSuccessOrErrorCallback?.accept(vm.isPublishSuccess)
    }

    /**
     * Adds the bottom button actions to the adapter's item click listener, so one object serves
     * both.
     */
    interface ShareOptionListener :
        MaterialShareAdapter.ItemClickListener {

        fun onAutoShare2WxMoments(view: View?)
        fun onDownloadImg(view: View?)
        fun onShare2WxFriend(view: View?)
        fun onTipClick()
        fun onCancel()
    }

    // 发布素材资源接口,然后调用系统分享图文至微信朋友圈
    internal fun requestPublishMaterial(
        models: List<MaterialShareSelectModel>,
        imgList: List<File>
    ) {
        // After the view model's publish step, saves the downloaded files to the album, then picks
        // the share route. A selected video or several images go to AutoShareConfirmDialog with
        // the URLs and files. One image without text is shared straight to the moments timeline,
        // and one image with text goes through the system share intent. With no files, only the
        // download fail toast is shown and the dialog stays open.
        vm.requestPublishMaterial(viewLifecycleOwner.lifecycleScope, models) {
            if (imgList.isNotEmpty()) {
                MaterialPublishHelper.saveToAlbum(
                    requireContext(),
                    imgList.filterNotNull()
                ) {
                    if (hasSelectedVideo()) {//选中了视频
                        AutoShareConfirmDialog.show(
                            requireActivity(),
                            parentFragmentManager,
                            getSelectedImgList(),
                            imgList,
                            hasSelectedVideo()
                        ) {
                            dismissAllowingStateLoss()
                        }
                    } else if (imgList.size == 1) {//只有一个图片
                        if (TextUtils.isEmpty(vm.argumentDto.content)) {
                            WxShareManager.getInstance().shareImageToTimeline(
                                imgList.first().path,
                                null,
                                JlBbxConfigure.getWxAppId()
                            )
                            dismissAllowingStateLoss()
                        } else {
                            //系统分享图文至微信朋友圈
                            shareImageAndTextToTimelineBySystem(
                                requireActivity(),
                                vm.argumentDto.content ?: "",
                                imgList.first().path
                            )
                            dismissAllowingStateLoss()
                        }
                    } else {
                        AutoShareConfirmDialog.show(
                            requireActivity(),
                            parentFragmentManager,
                            getSelectedImgList(),
                            imgList,
                            hasSelectedVideo()
                        ) {//智能分享
                            dismissAllowingStateLoss()
                        }
                    }
                }
            } else {
                showToast(R.string.bbx_share_download_fail)
            }
        }
    }

    //发布素材成功后分享至微信好友
    internal fun share2WxFriend(
        modelList: List<MaterialShareSelectModel>,
        downloadImgList: List<File>,
    ) {
        // After publishing, a selected video with a local path is sent as a video file. Otherwise
        // one downloaded file is sent as a video when a video is selected, or as an image when
        // none is. Several files are sent together as images. Loading is hidden and the dialog
        // dismissed in every case.
        vm.requestPublishMaterial(
            viewLifecycleOwner.lifecycleScope,
            modelList
        ) {
            val firstVideoItem =
                vm.argumentDto.models?.find { it.isVideo && it.selected.value == true }
            val videoPath = firstVideoItem?.sdCardPath
            val activity = activity
            // sdCardPath is set by onShare2WxFriend from the download results; an empty or missing
            // path falls through to the downloaded file list.
            if (firstVideoItem != null && videoPath.isNullOrEmpty().not()) {
                //发送视频文件
                WxShareManager.getInstance().shareVideoToFriend(activity, File(videoPath!!))
            } else {
                if (downloadImgList.size == 1) {//发图片或视频
                    if (hasSelectedVideo()) {
                        //发单个视频
                        WxShareManager.getInstance().shareVideoToFriend(activity, downloadImgList.first())
                    } else {
                        WxShareManager.getInstance().shareImageToFriend(
                            downloadImgList.first().path,
                            wxShareListener,
                            JlBbxConfigure.getWxAppId()
                        )
                    }
                } else {
                    //发多张图片
                    WxShareManager.getInstance().shareImagesToFriend(
                        activity,
                        null,
                        downloadImgList
                    )
                }
            }
            hideLoading()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sends one image with text to WeChat's moments share screen through an explicit ACTION_SEND
     * intent.
     */
    fun shareImageAndTextToTimelineBySystem(context: Context, text: String?, imgPath: String) {
        val intent = Intent()
        val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        intent.component = comp
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra( //添加图片
            Intent.EXTRA_STREAM,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Before Android N, a plain file URI is passed.
                Uri.fromFile(File(imgPath))

            } else {
                // From Android N on, file URIs cannot be handed to other apps, so the file goes
                // through the FileProvider authority from JlBbxConfigure.
                FileProvider.getUriForFile(
                    context.applicationContext,
                    JlBbxConfigure.getFileProviderAuthority(),
                    File(imgPath)
                )
            }
        )
        // A null text is sent as an empty string.
        intent.putExtra("Kdescription", text ?: "") //添加文本
        context.startActivity(intent)
    }
}
