package miniapp

import android.app.Application
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import env.config.EnvConfig
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import share.ShareListener
import share.ShareManager
import java.io.ByteArrayOutputStream
import java.io.File
import android.graphics.Bitmap

/** WeChat mini programs: shares a mini-program card to a chat, and opens a mini program, through [ShareManager]. */
class MiniAppLauncher private constructor() {

    private var listener: ShareListener? = null

    fun setListener(listener: ShareListener?) {
        this.listener = listener
    }

    /**
     * Shares the card of mini program [userName] at [path]; [thumb] is the card image, [webUrl]
     * the page for WeChat versions without mini programs (WeChat requires one: the app's host when
     * none is given).
     */
    fun shareMiniProgram(
        webUrl: String,
        userName: String,
        path: String,
        title: String,
        description: String,
        thumb: File,
        app: Application,
        miniProgramType: Int,
        transaction: String?,
        listener: ShareListener?
    ): Boolean {
        this.listener = listener
        val program = WXMiniProgramObject().apply {
            webpageUrl = webUrl.ifEmpty { EnvConfig.apiHost }
            this.userName = userName
            this.path = path
            this.miniprogramType = miniProgramType
        }
        val message = WXMediaMessage(program).apply {
            this.title = title
            this.description = description
            thumbData = thumbData(thumb)
        }
        return ShareManager.getInstance().sendToChat(message, transaction ?: "miniProgram")
    }

    fun launch(userName: String?, path: String?, extData: String?, miniProgramType: Int): Boolean =
        ShareManager.getInstance().launchMiniProgram(userName, path, extData, miniProgramType)

    /** The card image as WeChat takes it: a JPEG of at most 128 KB. */
    private fun thumbData(file: File): ByteArray? {
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return null
        var quality = 90
        while (true) {
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            if (out.size() <= 128 * 1024 || quality <= 10) return out.toByteArray()
            quality -= 20
        }
    }

    companion object {
        private val launcher by lazy { MiniAppLauncher() }

        @JvmStatic
        fun getInstance(): MiniAppLauncher = launcher
    }
}
