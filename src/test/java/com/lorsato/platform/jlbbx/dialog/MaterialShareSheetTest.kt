package com.lorsato.platform.jlbbx.dialog

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.widget.LoadingDialog
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.dialog.model.MaterialShareSelectModel
import com.lorsato.platform.jlbbx.systemservice.JxBbxWxAutoClickService
import com.lorsato.platform.jlbbx.util.DownloadResourceEvent
import config.JlBbxConfigure
import env.config.EnvConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import service.ServiceManager
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor

/** The material share sheet opened from a search result: preselection rules, then a download to the album. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialShareSheetTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = startBackend()
        // The module's requests then go through RetrofitHelper's Retrofit, the same one the other
        // tests use.
        JlBbxConfigure.retrofit = RetrofitHelper.instance.retrofit
        // Granted up front so saving to the album does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun preselectsNineImagesAVideoExcludesImagesAndDownloadSavesTheSelection() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A video first, then ten pictures (two of them posters) and the caption.
        val pieces = listOf("""{"type":3,"info":"${backend.url()}/img/v.png","taskId":"t1"}""") +
            (1..10).map { """{"type":${if (it > 8) 100 else 2},"info":"${backend.url()}/img/p$it.png"}""" } +
            """{"type":1,"info":"今日上新"}"""
        ServiceManager.getBbxService()!!.showShareDialog(activity.supportFragmentManager,
            """{"materialId":5001,"content":{"content":[${pieces.joinToString(",")}]}}""")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MaterialShareSelectBottomDialog>().single()
        // The models are read straight from the view model, in the sheet's display order.
        val models = sheet.vm.argumentDto.models
        // One badge per model: its selection number, or "" when unselected or when the value is
        // null.
        fun badges() = models.map { it.selectedIndex.value.orEmpty() }

        // Non-video items come first; the first nine are selected and numbered, the tenth and the video are not.
        assertEquals(listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", ""), badges())
        // The share count matches the nine preselected items.
        assertEquals("9", sheet.vm.shareCount.value)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Scrolling first makes the RecyclerView bind the row, because
        // findViewHolderForAdapterPosition gives null for rows that are not laid out.
        fun click(model: MaterialShareSelectModel) {
            list.scrollToPosition(models.indexOf(model))
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(models.indexOf(model))!!.itemView.performClick()
        }
        // A tenth image is refused.
        click(models[9])
        assertEquals("最多只能选择9张", ShadowToast.getTextOfLatestToast())
        // Picking the video clears every image; picking an image again clears the video.
        click(models[10])
        // After the video click only the last model, the video, is numbered.
        assertEquals(listOf("", "", "", "", "", "", "", "", "", "", "1"), badges())
        click(models[1])
        click(models[0])
        // Numbers follow click order: models[1] was clicked first and shows "1", models[0] second
        // and shows "2".
        assertEquals(listOf("2", "1", "", "", "", "", "", "", "", "", ""), badges())
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Writes the sheet as it now looks to target/screens/material-share-sheet.png.
        screenshot(sheet.requireView(), "material-share-sheet")

        // Download: the caption is copied, the two selected images are fetched and saved, then the sheet closes.
        sheet.requireView().findViewById<View>(R.id.btn_download).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "已保存到相册，文案已复制" }
        assertEquals("已保存到相册，文案已复制", ShadowToast.getTextOfLatestToast())
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the type-1 caption.
        assertEquals("今日上新", clipboard.primaryClip!!.getItemAt(0).text.toString())
        waitFor { activity.supportFragmentManager.fragments.none { it is MaterialShareSelectBottomDialog } }
        // The sheet removes itself after the download toast.
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is MaterialShareSelectBottomDialog })
    }

    @Test
    fun downloadClosesTheSheetAlsoWhenTheBackendRefusesToPublishTheMaterial() {
        // The dispatcher answers by path: queryUserConfig turns the publish switch on, and every
        // other path is refused.
        val gateway = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = when (request.requestUrl?.encodedPath) {
                    // The user's publish switch is on; publishing (materialEditor/save) is refused.
                    "/materialplatform/queryUserConfig" -> MockResponse().setBody(
                        """{"status":true,"entry":{"configList":[{"configType":1,"configValue":"1"}]}}""")
                    else -> MockResponse().setBody("""{"status":false,"message":"保存失败"}""")
                }
            }
            start()
        }
        // The gateway URL ends in "/", which is trimmed so that paths appended to the host do not
        // get a double slash.
        EnvConfig.apiHostGateway = gateway.url("/").toString().trimEnd('/')
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ServiceManager.getBbxService()!!.showShareDialog(activity.supportFragmentManager,
            """{"materialId":5001,"content":{"content":[{"type":2,"info":"${backend.url()}/img/a.png"},{"type":1,"info":"今日上新"}]}}""")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MaterialShareSelectBottomDialog>().single()
        // Waiting until the switch is on makes the download take the publish route, which the
        // gateway refuses.
        waitFor { sheet.vm.switchEnabled.value == true }

        sheet.requireView().findViewById<View>(R.id.btn_download).performClick()
        // The sheet still closes even though publishing failed.
        waitFor { activity.supportFragmentManager.fragments.none { it is MaterialShareSelectBottomDialog } }
        assertNull(activity.supportFragmentManager.fragments.firstOrNull { it is MaterialShareSelectBottomDialog })
        // Only reached when the asserts pass.
        gateway.shutdown()
    }

    @Test
    fun autoShareWithTheAutoClickServiceSwitchedOnDownloadsTheImagesFirst() {
        val app = RuntimeEnvironment.getApplication()
        switchOnAutoClickService()
        val downloaded = mutableListOf<Intent>()
        // Records every download broadcast sent through the local broadcast manager.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) { downloaded += intent }
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter(DownloadResourceEvent.ACTION_DOWNLOAD_RESOURCE))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ServiceManager.getBbxService()!!.showShareDialog(activity.supportFragmentManager,
            """{"materialId":5001,"content":{"content":[{"type":2,"info":"${backend.url()}/img/a.png"},""" +
                """{"type":2,"info":"${backend.url()}/img/b.png"},{"type":1,"info":"今日上新"}]}}""")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MaterialShareSelectBottomDialog>().single()

        // With the service on, the selected images are downloaded before the confirm dialog offers WeChat.
        sheet.requireView().findViewById<View>(R.id.btn_auto_moments).performClick()
        // The confirm dialog is looked up by its tag, "AutoShareConfirmDialog".
        waitFor { activity.supportFragmentManager.findFragmentByTag("AutoShareConfirmDialog") != null }
        // One broadcast, not one per image, is sent for the two selected images.
        assertEquals(1, downloaded.size)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("AutoShareConfirmDialog") is AutoShareConfirmDialog)
        // Unregistered so the receiver does not outlive the test.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
    }

    @Test
    fun autoShareOfOneImageWithItsCaptionReachesWeChatsTimeline() {
        val app = RuntimeEnvironment.getApplication()
        switchOnAutoClickService()
        // The SDK is set up before the click so the share can go on to start WeChat.
        ServiceManager.getBbxService()!!.initSdk(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ServiceManager.getBbxService()!!.showShareDialog(activity.supportFragmentManager,
            """{"materialId":5001,"content":{"content":[{"type":2,"info":"${backend.url()}/img/a.png"},{"type":1,"info":"今日上新"}]}}""")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<MaterialShareSelectBottomDialog>().single()

        sheet.requireView().findViewById<View>(R.id.btn_auto_moments).performClick()
        var timeline: Intent? = null
        // nextStartedActivity returns each started intent once, so it is saved inside also rather
        // than read a second time.
        waitFor { shadowOf(app).nextStartedActivity?.also { timeline = it } != null }
        // The intent names WeChat's timeline share activity and carries the caption in the
        // "Kdescription" extra.
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", timeline!!.component?.className)
        assertEquals("今日上新", timeline!!.getStringExtra("Kdescription"))
    }

    @Test
    fun aSheetRecreatedByRotationStillShowsItsViewModelsLoading() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ServiceManager.getBbxService()!!.showShareDialog(controller.get().supportFragmentManager,
            """{"materialId":5001,"content":{"content":[{"type":2,"info":"${backend.url()}/img/a.png"}]}}""")
        shadowOf(Looper.getMainLooper()).idle()
        // Recreating destroys the activity and restores the sheet into the new one's fragment
        // manager, which the lookup below relies on.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = controller.get().supportFragmentManager.fragments.filterIsInstance<MaterialShareSelectBottomDialog>().single()
        // The switch tip saves the switch: the view model's loading dialog shows while it is saved. The backend
        // answers once the click is over (it answers under its lock), so no answer ends the save within the click.
        synchronized(backend) { sheet.requireView().findViewById<View>(R.id.tv_switch_tip).performClick() }
        waitFor { ShadowDialog.getShownDialogs().any { it is LoadingDialog } }
        // The loading dialog comes from the view model and still shows on the recreated sheet.
        assertTrue(ShadowDialog.getShownDialogs().any { it is LoadingDialog })
    }

    /** The accessibility settings list the app's service (declared for the system to bind); the user switches it on. */
    private fun switchOnAutoClickService() {
        val app = RuntimeEnvironment.getApplication()
        // single throws unless exactly one accessibility service the package declares has the
        // auto-click service's class name.
        val service = app.packageManager.queryIntentServices(Intent(AccessibilityService.SERVICE_INTERFACE), 0)
            .map { ComponentName(it.serviceInfo.packageName, it.serviceInfo.name) }
            .single { it.className == JxBbxWxAutoClickService::class.java.name }
        // The flattened component name is written as the only enabled accessibility service,
        // replacing any earlier value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, service.flattenToString())
    }

    private fun screenshot(view: View, name: String) {
        val root = view.rootView
        // Sizes are forced to at least 1 because Bitmap.createBitmap rejects a zero width or
        // height, as an unmeasured view would have.
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        // mkdirs creates target/screens if needed; an existing PNG with the same name is
        // overwritten.
        val out = java.io.File("target/screens").apply { mkdirs() }
        java.io.File(out, "$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }
}
