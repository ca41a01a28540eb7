/*
 * Hosts the complete-mass detail Compose screen inside the shared chrome toolbar and picks an
 * up-enabled or menu toolbar from an intent extra. The toolbar title starts transparent, and the
 * screen calls updateTitleVisibility to fade it in or out. The options menu adds a white
 * reading-options item that opens a dialog. Other items go to the chrome delegate first, then to
 * the superclass.
 */
package org.calretra.android.view.completemass.detail

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import dagger.hilt.android.AndroidEntryPoint
import org.calretra.android.R
import org.calretra.android.databinding.ComposeViewBinding
import org.calretra.android.view.chrome.ChromeDelegate.ToolbarType
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment
import org.calretra.android.view.theming.WauTheme

@AndroidEntryPoint
class CompleteMassDetailActivity : Hilt_CompleteMassDetailActivity() {
    private var titleView: TextView? = null

    private lateinit var composeViewBinding: ComposeViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        composeViewBinding =
            chromeDelegate.setContentBinding(
                ComposeViewBinding.inflate(layoutInflater),
                toolbarType = if (intent.getBooleanExtra(KEY_BACK_NAV, false)) ToolbarType.UpEnabled else ToolbarType.Menu,
            )

        // The title is hidden before content is set, so it only shows once the screen asks for it.
        findTitleView()?.apply {
            alpha = 0f
        }

        composeViewBinding.composeView.setContent {
            WauTheme {
                CompleteMassDetailScreen(::updateTitleVisibility)
            }
        }
    }

    private fun updateTitleVisibility(isVisible: Boolean) {
        val textView = findTitleView()
        // The fade starts from the current alpha, so a reversal mid-fade continues smoothly: at
        // alpha 0.4, hiding animates 0.4 to 0 over 300 ms.
        val anim = ValueAnimator.ofFloat(textView?.alpha ?: 0f, if (isVisible) 1f else 0f)
        anim.duration = 300
        anim.addUpdateListener {
            findTitleView()?.apply {
                alpha = it.animatedValue as Float
            }
        }
        anim.start()
    }

    /**
     * Caches the first toolbar view whose text matches the activity title. While nothing matches,
     * it returns null and searches again on the next call.
     */
    private fun findTitleView(): TextView? {
        if (titleView == null) {
            val views = ArrayList<View>()
            chromeDelegate.toolbar.findViewsWithText(views, title, View.FIND_VIEWS_WITH_TEXT)
            if (views.isNotEmpty()) {
                // Only a TextView is cached; any other match leaves titleView null.
                if (views[0] is TextView) {
                    titleView = views[0] as TextView
                }
            }
        }
        return titleView
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.reading_menu, menu)
        val readingOpts = menu.findItem(R.id.action_reading_options)
        readingOpts?.icon?.let {
            DrawableCompat.setTint(it, Color.WHITE)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_reading_options -> {
                ReadingOptionsDialogFragment.show(supportFragmentManager)
                return true
            }
        }
        // Reading options is handled here; anything else is offered to the chrome delegate before
        // the default handling.
        return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    companion object {
        private const val KEY_BACK_NAV = "back_nav"

        fun createIntent(
            context: Context,
            date: Long,
            upEnabled: Boolean = true,
        ): Intent {
            return Intent(context, CompleteMassDetailActivity::class.java).apply {
                putExtra("date", date)
                putExtra(KEY_BACK_NAV, upEnabled)
            }
        }
    }
}
