/*
 * Hosts the Compose music screen inside the shared chrome and picks the toolbar style from an
 * intent extra, which createIntent sets.
 */
package org.calretra.android.view.catholicmusic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import org.calretra.android.databinding.ComposeViewBinding
import org.calretra.android.view.BaseActivity
import org.calretra.android.view.chrome.ChromeDelegate.ToolbarType

class CatholicMusicActivity : BaseActivity() {
    private lateinit var composeViewBinding: ComposeViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        composeViewBinding = ComposeViewBinding.inflate(layoutInflater)
        // setContentBinding returns the binding to keep, replacing the one just inflated. A
        // missing extra defaults to true, which gives the up-enabled toolbar, and false gives the
        // menu toolbar.
        composeViewBinding =
            chromeDelegate.setContentBinding(
                composeViewBinding,
                toolbarType =
                    if (intent.getBooleanExtra(KEY_BACK_NAV, true)) {
                        ToolbarType.UpEnabled
                    } else {
                        ToolbarType.Menu
                    }
            )
        chromeDelegate.toolbarContainer.elevation = 0.0f
        title = ""
        composeViewBinding.composeView.setContent {
            CatholicMusicScreen()
        }
    }

    /**
     * The chrome delegate sees the item first, and the base activity handles it only when the
     * delegate returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    companion object {
        private const val KEY_BACK_NAV = "back_nav"

        fun createIntent(context: Context, navigateBack: Boolean): Intent {
            val intent = Intent(context, CatholicMusicActivity::class.java)
            intent.putExtra(KEY_BACK_NAV, navigateBack)
            return intent
        }
    }
}
