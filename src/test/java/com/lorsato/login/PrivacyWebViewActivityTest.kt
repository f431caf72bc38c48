/*
 * Follows the first clickable span in the login page's protocol text to PrivacyWebViewActivity,
 * then builds that activity from the captured intent. Robolectric's WebView shadow loads nothing,
 * so the test calls the page's WebViewClient and WebChromeClient callbacks itself and pushes
 * history entries by hand. It then checks the progress bar, the title row and the back button
 * against those events.
 */
package com.lorsato.login

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lorsato.login.ui.PrivacyWebViewActivity
import com.lorsato.login.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An agreement link of the login page opens the agreement web page: one title bar (its own), progress, title, back through its history. */
@RunWith(RobolectricTestRunner::class)
class PrivacyWebViewActivityTest {

    @Test
    fun agreementPageShowsProgressAndTitleAndGoesBackThroughItsHistory() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val links = login.findViewById<TextView>(R.id.tv_protocol).text as Spanned
        // Only the first span is clicked, so that span must be the user agreement that the URL
        // check below expects.
        links.getSpans(0, links.length, ClickableSpan::class.java).first().onClick(login.findViewById(R.id.tv_protocol))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PrivacyWebViewActivity::class.java.name, intent.component?.className)

        // Built from the very intent the login page sent, so the activity gets the extras the
        // login page put in it.
        val page = Robolectric.buildActivity(PrivacyWebViewActivity::class.java, intent).setup().get()
        // one title bar: the page's own row, no action bar above it
        assertNull(page.supportActionBar)
        assertTrue(page.findViewById<View>(R.id.tv_title).isShown)
        // The WebView is added to web_container at runtime, as its first child.
        val web = page.findViewById<FrameLayout>(R.id.web_container).getChildAt(0) as WebView
        val shadow = shadowOf(web)
        assertEquals("https://cdn.example/activity/protocol/app/protocol-app-user.html", shadow.lastLoadedUrl)

        // the engine's page-load callbacks
        val progress = page.findViewById<ProgressBar>(R.id.progress_bar)
        shadow.webViewClient.onPageStarted(web, shadow.lastLoadedUrl, null)
        // A progress of 60 must show the bar at that value; onPageFinished must hide it again.
        shadow.webChromeClient.onProgressChanged(web, 60)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(60, progress.progress)
        shadow.webChromeClient.onReceivedTitle(web, "用户协议")
        shadow.webViewClient.onPageFinished(web, shadow.lastLoadedUrl)
        assertEquals(View.GONE, progress.visibility)
        assertEquals("用户协议", page.findViewById<TextView>(R.id.tv_title).text.toString())

        // a link followed inside the page: back returns to the agreement first, then closes
        shadow.pushEntryToHistory(shadow.lastLoadedUrl)
        shadow.pushEntryToHistory("https://cdn.example/activity/protocol/app/more.html")
        page.findViewById<View>(R.id.iv_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(page.isFinishing)
        // With goBack already used once, the second back press finishes the page.
        page.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(page.isFinishing)
    }
}
