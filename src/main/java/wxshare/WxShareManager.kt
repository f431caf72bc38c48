package wxshare

import android.app.Activity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoFileObject
import java.io.File
import share.ShareListener
import share.ShareManager

/**
 * The material module's WeChat shares over the WeChat SDK: text and images to a friend (chat) or to
 * Moments, videos and several images to a friend. Requests go through the app's registered SDK
 * handle ([ShareManager.api]); a listener is told once WeChat took the request.
 */
class WxShareManager private constructor() {

    fun shareTextToTimeline(text: String?, listener: ShareListener?, appId: String) =
        send(WXMediaMessage(WXTextObject(text.orEmpty())).apply { description = text }, "text", SendMessageToWX.Req.WXSceneTimeline, listener)

    fun shareTextToFriend(text: String?, listener: ShareListener?, appId: String) =
        send(WXMediaMessage(WXTextObject(text.orEmpty())).apply { description = text }, "text", SendMessageToWX.Req.WXSceneSession, listener)

    fun shareImageToTimeline(imagePath: String, listener: ShareListener?, appId: String) =
        send(WXMediaMessage(WXImageObject().apply { this.imagePath = imagePath }), "img", SendMessageToWX.Req.WXSceneTimeline, listener)

    fun shareImageToFriend(imagePath: String, listener: ShareListener?, appId: String) =
        send(WXMediaMessage(WXImageObject().apply { this.imagePath = imagePath }), "img", SendMessageToWX.Req.WXSceneSession, listener)

    fun shareVideoToFriend(activity: Activity?, file: File) =
        send(WXMediaMessage(WXVideoFileObject(file.path)), "video", SendMessageToWX.Req.WXSceneSession, null)

    /** Several images to a friend: one image message each, in order. */
    fun shareImagesToFriend(activity: Activity?, listener: ShareListener?, files: List<File>) =
        files.all { shareImageToFriend(it.path, null, "") }.also { if (it) listener?.onSuccess() }

    private fun send(message: WXMediaMessage, type: String, scene: Int, listener: ShareListener?): Boolean =
        ShareManager.getInstance().send(message, type, scene).also { if (it) listener?.onSuccess() }

    companion object {
        private val manager by lazy { WxShareManager() }

        @JvmStatic
        fun getInstance(): WxShareManager = manager
    }
}
