package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import testsupport.startBackend

/**
 * The app's start under Robolectric (the README's start command, not part of the test run): builds
 * the launcher activity of the manifest, follows the activities it starts, and writes a PNG of each
 * screen (of each dialog shown on it, and of each tab of a tab bar) to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp {

    private val out = File("target/screens").apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        val backend = startBackend()
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
        if (info == null) {
            println("start: the manifest names no launcher activity in the build yet")
            return
        }
        var intent: Intent? = launch.setClassName(app, info.name)
        val seen = mutableListOf<String>()
        while (intent != null && seen.size < MAX_SCREENS) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            seen += cls.simpleName
            settle()
            shoot(cls.simpleName, activity.window.decorView)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                shoot(cls.simpleName + "-dialog", it.window!!.decorView)
                agree(activity)
            }
            shootTabs(cls.simpleName, activity)
            // Intents the system answers (a permission request) have no component here: skipped.
            do intent = shadowOf(app).nextStartedActivity while (intent != null && intent.component == null)
        }
        println("start: screens ${seen.joinToString(" -> ")}; PNGs in ${out.path}")
    }

    /** Runs the main looper for SETTLE_SECONDS of its clock, in steps, giving network answers real time to arrive. */
    private fun settle() {
        repeat((SETTLE_SECONDS * 1000 / STEP_MS).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            Thread.sleep(STEP_MS / 4)
        }
    }

    /** Presses the agree button of a dialog fragment (the privacy dialog) on [activity], if it has one. */
    private fun agree(activity: Activity) {
        val id = activity.resources.getIdentifier(AGREE_BUTTON, "id", activity.packageName)
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().filterIsInstance<DialogFragment>()
        dialogs.firstNotNullOfOrNull { it.view?.findViewById<View>(id) }?.let {
            it.performClick()
            settle()
        }
    }

    /** Selects each tab of the screen's bottom tab bar (the main page's) in turn and shoots it. */
    private fun shootTabs(name: String, activity: Activity) {
        val tabs = find(activity.window.decorView) ?: return
        for (index in 1 until tabs.tabCount) {
            tabs.getTabAt(index)?.select()
            settle()
            shoot("$name-tab$index", activity.window.decorView)
        }
        tabs.getTabAt(0)?.select()
        settle()
    }

    private fun find(view: View): TabLayout? = view as? TabLayout
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun shoot(name: String, view: View) {
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(out, "%02d-%s.png".format(++shots, name)).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_SCREENS = 8
        const val SETTLE_SECONDS = 5L
        const val STEP_MS = 100L
        const val AGREE_BUTTON = "tv_agree"
    }
}
