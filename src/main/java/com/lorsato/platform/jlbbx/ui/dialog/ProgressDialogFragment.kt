/*
 * Shows a centered, non-cancelable progress dialog while DownloadUtil saves a list of URLs, then
 * reports the outcome and closes itself. show packs the URLs, a media type and a color type into
 * arguments and attaches an optional result listener. onViewCreated reads those arguments, sets up
 * the title and bar, observes progressLiveData to redraw the bar and the count text, and starts
 * download. download runs in the view lifecycle scope, pushes each saved count into the LiveData,
 * calls the listener with the successful results or false, and dismisses in every case.
 */
package com.lorsato.platform.jlbbx.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.generated.BbxDialogProgressBinding as ProgressDialogBinding
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseDialogFragment
import com.lorsato.platform.jlbbx.tools.DownloadUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 进度条浮窗，显示保存的状态
 */
class ProgressDialogFragment : BbxBaseDialogFragment() {

    companion object {
        private const val KEY_URLS = "key_urls"
        private const val KEY_TYPE = "key_type"
        private const val KEY_COLOR_TYPE = "key_color_type"

        fun show(
            fm: FragmentManager,
            urls: ArrayList<String>,
            type: Int,
            colorType: Int,
            listener: DownloadResultListener? = null
        ) {
            val fragment = ProgressDialogFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(KEY_URLS, urls)
            bundle.putInt(KEY_TYPE, type)
            bundle.putInt(KEY_COLOR_TYPE, colorType)
            fragment.arguments = bundle
            // The listener is only held in memory, not in arguments, so a recreated fragment has
            // none.
            listener?.let(fragment::addDownloadResultListener)
            fragment.show(fm, "")
        }
    }

    private lateinit var binding: ProgressDialogBinding
    private var listener: DownloadResultListener? = null

    /**
     * Single source of the shown progress; download and setProgress both write here and the
     * observer in onViewCreated redraws from it.
     */
    private val progressLiveData = MutableLiveData(0)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.run {
                val attributes = this.attributes
                setDimAmount(0.4f)
                // Outside taps do not cancel, so the dialog stays until download finishes.
                it.setCanceledOnTouchOutside(false)
                setBackgroundDrawable(ColorDrawable(0))

                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setGravity(Gravity.CENTER)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProgressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val urlsList = arguments?.getStringArrayList(KEY_URLS) ?: arrayListOf()
        // A missing key gives 0, which picks the photo wording; null arguments give null and the
        // generic wording.
        val type = arguments?.getInt(KEY_TYPE)
        val colorType = arguments?.getInt(KEY_COLOR_TYPE, 0)

        // The bar maximum is the URL count, so with 3 URLs and 2 saved the text reads 2/3; an
        // empty list gives 0/0.
        val max = urlsList.size
        binding.run {

            // Color type 0 selects the default progress drawable and any other value the orange
            // one.
            progressBar.progressDrawable = resources.getDrawable(
                if (colorType == 0) R.drawable.bbx_progress_dialog_progress
                else R.drawable.bbx_progress_orange
            )

            titleText.text = "正在保存" + "${
                when (type) {
                    0 -> "相片"
                    1 -> "视频"
                    else -> "素材"
                }
            }到相册…"
            progressBar.max = max

            // Observes with the view lifecycle, so updates stop once the view is destroyed.
            progressLiveData.observe(viewLifecycleOwner) {
                progressBar.progress = it
                progressText.text = "$it/$max"
            }

            download(urlsList)
        }
    }

    private fun download(list: List<String>) {
        // Tied to the view lifecycle: destroying the view cancels the job, and that cancellation
        // is caught by the Exception branch, so the listener then gets false.
        viewLifecycleOwner.lifecycleScope.launch {
            try {

                val downloadResults =
                    DownloadUtil.downloadAll(list) { saveed ->
                        progressLiveData.value = saveed
                    }
                // Any success counts as overall success; the listener receives only the successful
                // entries, dropping failed ones.
                val successList = downloadResults.filterIsInstance<DownloadUtil.DownloadResult.Success>()

                if (successList.isEmpty()) {
                    listener?.onDownloadResult(false)
                } else {
                    // Holds the finished bar on screen for half a second before reporting and
                    // dismissing.
                    delay(500)
                    listener?.onDownloadResult(true, successList)
                }
            } catch (e: Exception) {
                listener?.onDownloadResult(false)
            } finally {
                // Runs on success, failure and exception alike, so the dialog always closes after
                // one download pass.
                dismissAllowingStateLoss()
            }
        }
    }

    fun addDownloadResultListener(listener: DownloadResultListener) {
        this.listener = listener
    }

    /**
     * Returns 0 when the LiveData holds null.
     */
    fun getProgress(): Int = progressLiveData.value ?: 0

    fun setProgress(progress: Int) {
        progressLiveData.value = progress
    }
}
