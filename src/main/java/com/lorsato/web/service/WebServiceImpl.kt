/*
 * Picks images or videos for the web layer. choose builds a camera intent that writes to a cache
 * file through the FileProvider, and a GET_CONTENT picker. It starts one of them, or a chooser,
 * through a headless PickFragment added to the caller's fragment manager. The returned URIs are
 * copied off the main thread by mediaFile into cache files, and the callback receives the list.
 */
package com.lorsato.web.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common_service.service.web.IWebService
import com.lorsato.common_service.service.web.IWebService.MediaFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The web module's service (/web/service): images and videos are picked through the system's
 * document picker ("album"), its camera ("camera") or a chooser of both (no source type or both).
 * Each picked file is copied into the app's cache dir and answered as a [MediaFile]; a cancelled or
 * failed pick answers null.
 */
@Route(path = "/web/service")
class WebServiceImpl : IWebService {

    override fun init(context: Context?) {
    }

    /**
     * Images may return up to maxSelect files; choose adds the camera's output target.
     */
    override fun chooseImage(fm: FragmentManager, params: IWebService.ChooseImageParams, callback: (List<MediaFile>?) -> Unit) =
        choose(fm, Intent(MediaStore.ACTION_IMAGE_CAPTURE), "image/*", params.sourceType, params.maxSelect, callback)

    override fun chooseVideo(fm: FragmentManager, params: IWebService.ChooseVideoParams, callback: (List<MediaFile>?) -> Unit) {
        val capture = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        // Only a positive maxDuration sets the recording limit, in seconds; otherwise the camera
        // app's own limit applies.
        if (params.maxDuration > 0) capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, params.maxDuration)
        // Videos are capped at one file, so the picker never allows multiple selection.
        choose(fm, capture, "video/*", params.sourceType, 1, callback)
    }

    private fun choose(fm: FragmentManager, capture: Intent, type: String, sourceType: List<String>?, maxSelect: Int,
                       callback: (List<MediaFile>?) -> Unit) {
        val fragment = PickFragment()
        // commitNow attaches the fragment synchronously, so requireActivity below finds an
        // activity; a plain commit would not yet have run.
        fm.beginTransaction().add(fragment, TAG).commitNow()
        val activity = fragment.requireActivity()
        // The camera writes into this cache file (FileProvider's cache root).
        val output = File(activity.cacheDir, "capture_${System.currentTimeMillis()}.${if (type == "image/*") "jpg" else "mp4"}")
        // getUriForFile needs the cache dir to be exposed by the provider with authority
        // packageName.fileprovider, else it throws; the grant flag lets the camera app write
        // there.
        capture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", output))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelect > 1)
        val sources = sourceType.orEmpty()
        // For example, [camera] opens the camera and [album] opens the picker. A null or empty
        // list, or one with both, gives a chooser of the picker with the camera added as an
        // initial option.
        val intent = when {
            "camera" in sources && "album" !in sources -> capture
            "album" in sources && "camera" !in sources -> pick
            else -> Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(capture))
        }
        fragment.launch(intent) { result ->
            val clip = result.data?.clipData
            // Multiple picks arrive in clipData. Otherwise the result is the single data URI, or
            // the camera's output file when it holds bytes.
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri }
            else listOfNotNull(result.data?.data ?: Uri.fromFile(output).takeIf { output.length() > 0 })
            // A non-OK result code answers null even if URIs were found.
            if (result.resultCode != Activity.RESULT_OK || uris.isEmpty()) callback(null)
            else activity.lifecycleScope.launch {
                callback(withContext(Dispatchers.IO) {
                    // take caps the files, e.g. 12 picked with maxSelect 9 copies 9; one failing
                    // copy makes the whole answer null.
                    runCatching { uris.take(maxSelect).map { mediaFile(activity, it, type == "video/*") } }.getOrNull()
                })
            }
        }
    }

    /** Copies [uri] into the cache dir: its path, size in bytes, display name and (video) duration in seconds. */
    private fun mediaFile(context: Context, uri: Uri, video: Boolean): MediaFile {
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "file"
        // The nanoTime prefix keeps two picks with the same display name apart.
        val file = File(context.cacheDir, "pick_${System.nanoTime()}_$name")
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return MediaFile().also {
            it.path = file.path
            it.size = file.length().toString()
            it.name = name
            if (video) {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(file.path)
                    // Milliseconds become whole seconds as text, e.g. 12345 gives "12"; no
                    // duration gives an empty string.
                    it.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.let { ms -> (ms.toLong() / 1000).toString() } ?: ""
                } finally {
                    retriever.release()
                }
            }
        }
    }

    /** Starts a picker for its result from the page's fragment manager, which it leaves once answered. */
    class PickFragment : Fragment() {
        private var onResult: ((ActivityResult) -> Unit)? = null
        private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // commitAllowingStateLoss tolerates results delivered after the host saved its state;
            // the fragment leaves before onResult runs.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            onResult?.invoke(it)
        }

        fun launch(intent: Intent, onResult: (ActivityResult) -> Unit) {
            this.onResult = onResult
            launcher.launch(intent)
        }
    }

    companion object {
        private const val TAG = "WebServicePick"
    }
}
