/*
 * Shows a web page, chosen by a WebPageType extra, in a WebView, while WebPresenter decides the
 * title and URL. onCreate inflates the layout through chromeDelegate and registers the presenter
 * as a lifecycle observer so it detaches on destroy. It then configures the WebView, attaches
 * itself, reads the extra and asks the presenter to load the page on lifecycleScope. The presenter
 * calls back showLoading, setWebTitle and loadWebView, and the chrome client hides loading when
 * progress reaches 100. mailto: and tel: links go to other apps, and back navigation walks WebView
 * history first.
 */
package org.calretra.android.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.text.startsWith
import org.calretra.android.R
import org.calretra.android.data.repo.WebRepo.WebPageType
import org.calretra.android.databinding.ActivityArchivesBinding
import org.calretra.android.view.chrome.ChromeDelegate
import timber.log.Timber

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity(), WebPresenter.View {

    companion object {
        /**
         * Key under which createIntent stores the page type as a Serializable, which onCreate
         * reads back.
         */
        private const val EXTRA_TYPE = "extra: webPageType"

        fun createIntent(context: Context, type: WebPageType): Intent {
            return Intent(context, WebActivity::class.java)
                .putExtra(EXTRA_TYPE, type)
        }
    }

    @Inject
    lateinit var presenter: WebPresenter

    /**
     * Null until onCreate reads the extra; screenName falls back to a generic label while it is
     * null.
     */
    private var webPageType: WebPageType? = null

    private lateinit var webView: WebView

    /**
     * Analytics label reported on every onResume, chosen from the current page type.
     */
    private val screenName
        get() = when (webPageType) {
            null -> "Web Page"
            WebPageType.ISSUES_ARCHIVE -> "Issues Archive"
            WebPageType.DAILY_READINGS_ARCHIVE -> "Daily Readings Archive"
            WebPageType.DIGITAL_EXCLUSIVES_ARCHIVE -> "Digital Exclusives Archive"
            WebPageType.FAQ -> "Help & FAQ"
            WebPageType.PRIVACY_POLICY -> "Privacy Policy"
            WebPageType.CREDITS -> "Credits"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityArchivesBinding.inflate(layoutInflater)
        // setupWebView uses webView, so it must be assigned before that call.
        webView = chromeDelegate.setContentBinding(
            binding,
            toolbarType = ChromeDelegate.ToolbarType.UpEnabled
        ).webView
        lifecycle.addObserver(presenter)
        setupWebView()
        // Attaching before present ensures the callbacks from the launched coroutine reach this
        // activity.
        presenter.attach(this)
        // The cast is to a non-null WebPageType, so an intent without this extra throws here
        // instead of reaching present.
        webPageType = intent.getSerializableExtra(EXTRA_TYPE) as WebPageType
        presenter.present(webPageType, lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        analytics.screenName(this, screenName)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        // Keeps the window from resizing or panning when the keyboard opens over a form in the
        // page.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )

        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Loading is hidden only at full progress, pairing with the showLoading the
                // presenter calls before the URL is loaded.
                if (newProgress == 100) {
                    chromeDelegate.hideLoading()
                }
            }
        }
        webView.webViewClient = CustomWebViewClient()
    }

    override fun showLoading() = chromeDelegate.showLoading()

    override fun loadWebView(url: String) {
        Timber.d("loadWebView: $url")
        webView.loadUrl(url)
    }

    override fun setWebTitle(titleRes: Int) {
        setTitle(titleRes)
    }

    /**
     * The chrome delegate gets the first chance at menu items, such as the up button enabled in
     * onCreate.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    override fun onBackPressed() {
        // Back steps through page history before closing the activity.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private inner class CustomWebViewClient : WebViewClient() {
        /**
         * Returning true tells the WebView the app has handled the URL, so it does not load it;
         * false lets it navigate normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            when {
                url.startsWith("mailto:") -> {
                    // A chooser lets the user pick an email app. If starting it fails, the failure
                    // is logged and the link is still consumed, so the WebView never tries to load
                    // it.
                    try {
                        startActivity(
                            Intent.createChooser(
                                Intent(
                                    Intent.ACTION_SENDTO,
                                    Uri.parse(url)
                                ),
                                resources.getString(R.string.choose_email)
                            )
                        )
                    } catch (e: Exception) {
                        Timber.d("Email not found")
                    }
                    return true
                }
                url.startsWith("tel:") -> {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.parse(url)
                            )
                        )
                    } catch (e: Exception) {
                        Timber.d("Dialer not found")
                    }
                    return true
                }
                else -> return false
            }
        }
    }
}
