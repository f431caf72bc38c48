/*
 * Shows a single URL, passed in the "url" extra, inside a MyWebView created at runtime at the
 * ARouter path "/web/module". The WebView is inserted into webContainer in onCreate and then given
 * the activity's clients. The chrome client drives the progress bar and the title, and the view
 * client shows the bar on page start and hides it on page finish. Back first walks the web
 * history. onDestroy tears down the WebView and drops the client references.
 */
package com.lorsato.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.login.R
import com.lorsato.login.view.MyWebView
import com.lorsato.utils.device.StatusBarUtil
import uc.ActivityPrivacyWebViewBinding

@Route(path = "/web/module")
class PrivacyWebViewActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra key that onCreate reads to get the page to load.
         */
        const val KEY_URL = "url"

        /**
         * 跳转到只包含webview的页面，链接由外部传入
         *
         * @param url 要显示的url
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, PrivacyWebViewActivity::class.java)
            val bundle = Bundle().apply {
                putString(KEY_URL, url)
            }
            intent.putExtras(bundle)
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context, such as the application.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

    }

    /**
     * Inflated on first use, which is setContentView in onCreate, so the web callbacks later reuse
     * the same binding.
     */
    private val binding by lazy { ActivityPrivacyWebViewBinding.inflate(this.layoutInflater) }

    private var webView: MyWebView? = null


    /**
     * Nullable var so that onDestroy can release it.
     */
    private var chromeClient: WebChromeClient? = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // newProgress runs from 0 to 100.
            binding.progressBar.progress = newProgress
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title shows as empty text.
            setWebTitle(title ?: "")
        }
    }

    private var webViewClient: WebViewClient? = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Shown again for each new navigation after onPageFinished hid it.
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // The default returns false, so the WebView loads the link itself.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }


    private fun initWebView() {
        webView = MyWebView(this).apply {
            setSetting()
            // Index 0 places the WebView before any children the container already holds.
            binding.webContainer.addView(this, 0)
            // The qualifier is needed because inside apply a bare webViewClient would resolve to
            // the WebView's own property.
            this@PrivacyWebViewActivity.webViewClient?.let { this.webViewClient = it }
            chromeClient?.let { this.webChromeClient = it }
        }
    }

    private fun loadUrl(url: String?) {
        // Without a URL the page stays blank.
        if (url == null) {
            return
        }
        webView?.loadUrl(url)
    }


    private fun setWebTitle(title: String) {
        binding.tvTitle.text = title
    }

    override fun onBackPressed() {
        webView?.let {
            // Leaves the activity only when the WebView has no history left; a null webView also
            // falls through to super.
            if (!it.canGoBack()) {
                super.onBackPressed()
            } else {
                it.goBack()
            }
        } ?: super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarTransparent(this)
        StatusBarUtil.setStatusBarColorBlack(this)
        setContentView(binding.root)
        binding.setOnClick(View.OnClickListener {
            // Only the back icon is handled; clicks on any other view do nothing.
            when (it.id) {
                R.id.iv_back -> onBackPressed()

            }
        })

        // Any Throwable from creating or loading the WebView is swallowed, leaving the page empty
        // but the activity open.
        try {
            initWebView()
            // No extras means nothing is loaded.
            intent.extras?.run {
                loadUrl(getString(KEY_URL))
            }
        } catch (t: Throwable) {
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.run {
            destroyWebView()
        }
        // Cleared after the WebView is torn down so this activity no longer references its client
        // objects.
        webViewClient = null
        chromeClient = null
    }
}
