/*
 * Shows issues in a grid whose latest-issue card spans a full row while every other card fills one
 * column. The activity registers the presenter as a lifecycle observer and attaches itself. The
 * presenter then loads the issues and calls back into the loading, error and display methods.
 * displayIssues hands the list to the adapter and adds spacing around each card, and the options
 * menu opens the issues archive page.
 */
package org.calretra.android.view.issues

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.ceil
import org.calretra.android.R
import org.calretra.android.data.entity.Issue
import org.calretra.android.data.repo.WebRepo
import org.calretra.android.databinding.ActivityIssuesBrowseBinding
import org.calretra.android.ext.show
import org.calretra.android.view.chrome.ChromeDelegate
import org.calretra.android.view.util.applyBottomNavInsets
import org.calretra.android.view.web.WebActivity

@AndroidEntryPoint
class IssuesBrowseActivity : Hilt_IssuesBrowseActivity(), IssuesBrowsePresenter.View {

    @Inject
    lateinit var presenter: IssuesBrowsePresenter

    @Inject
    lateinit var issueCardViewAdapter: IssueCardViewAdapter

    private lateinit var binding: ActivityIssuesBrowseBinding
    private lateinit var gridLayoutManager: GridLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = chromeDelegate.setContentBinding(ActivityIssuesBrowseBinding.inflate(layoutInflater))

        title = getString(R.string.issues)
        // Registering the observer lets the presenter start loading on ON_CREATE and drop its
        // references on ON_DESTROY. present launches nothing unless attach below has already
        // supplied the scope.
        lifecycle.addObserver(presenter)

        binding.grid.adapter = issueCardViewAdapter
        gridLayoutManager = binding.grid.layoutManager as GridLayoutManager
        // The column count comes from a resource, so it can differ between screen configurations.
        gridLayoutManager.spanCount = resources.getInteger(R.integer.issues_browse_columns)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemType = issueCardViewAdapter.getItemViewType(position)
                // A latest-issue card takes every span, so with 3 columns it sits alone on its
                // row. Any other item type takes a single span.
                return if (itemType == IssueCardViewAdapter.ItemType.LATEST_ISSUE.ordinal) {
                    gridLayoutManager.spanCount
                } else {
                    1
                }
            }
        }

        presenter.attach(this, lifecycleScope)
        binding.grid.applyBottomNavInsets()
    }

    /**
     * Content stays hidden while the chrome shows its loading state, and hideLoading shows it
     * again.
     */
    override fun showLoading() {
        chromeDelegate.showLoading()
        binding.content.show(false)
    }

    override fun hideLoading() {
        chromeDelegate.hideLoading()
        binding.content.show(true)
    }

    override fun showError() {
        // Passing the presenter as the retry handler lets the error UI call onRetry, which runs
        // present again.
        chromeDelegate.showError(presenter)
        binding.content.show(false)
    }

    override fun onResume() {
        super.onResume()
        analytics.screenName(this, "Issues Browse")
    }

    /**
     * A dialog tagged TAG_DELETE_DIALOG is dismissed whenever the screen pauses. If no fragment
     * carries that tag, the safe call does nothing.
     */
    override fun onPause() {
        super.onPause()
        (supportFragmentManager.findFragmentByTag(TAG_DELETE_DIALOG) as DialogFragment?)?.dismiss()
    }

    /**
     * Each call sets the adapter data and adds another spacing decoration, which captures this
     * issues list for its last-row check.
     */
    override fun displayIssues(issues: List<Issue>) = with(binding) {
        issueCardViewAdapter.setData(issues)
        val topBottomSpacing = resources.getDimensionPixelOffset(R.dimen.issues_browse_top_bottom_padding)
        val columnRowSpacing = resources.getDimensionPixelOffset(R.dimen.issues_browse_spacing)
        grid.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    // The first item takes a whole row of its own
                    val columns = if (position == 0) 1 else gridLayoutManager.spanCount

                    // The column index skips the full-width first item, so position 1 is column 0.
                    val column = if (position == 0) {
                        position % columns
                    } else {
                        (position - 1) % columns
                    }

                    // Splitting the spacing this way keeps the gaps equal. With 3 columns and 12
                    // px spacing, columns 0, 1 and 2 get left/right offsets of 0/8, 4/4 and 8/0,
                    // so each loses 8 px and each gap is 12 px. The first item, counted as one
                    // column, gets 0/0.
                    outRect.left = column * columnRowSpacing / columns
                    outRect.right = columnRowSpacing - (column + 1) * columnRowSpacing / columns
                    // The first item gets the outer top padding, and every other card gets the
                    // regular spacing above it.
                    outRect.top = if (position == 0) topBottomSpacing else columnRowSpacing
                    if (isLastRow(position, columns, issues.size)) {
                        outRect.bottom = topBottomSpacing
                    }
                }
            }
        )
    }

    /**
     * Compares the ceiling of size over spanCount with the ceiling of position over spanCount.
     * With 7 issues and 3 columns the first is 3, so position 7 matches, while position 6 gives 2
     * and does not.
     */
    fun isLastRow(position: Int, spanCount: Int, size: Int): Boolean {
        return ceil(size / spanCount.toDouble()) == ceil(position / spanCount.toDouble())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.archives_menu, menu)
        // If the archives item or its icon is missing, the menu is still shown, just without the
        // white tint.
        DrawableCompat.setTint(menu.findItem(R.id.action_archives)?.icon ?: return true, Color.WHITE)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The archives item opens the archive web page. Other items go to the chrome delegate
        // first and then to the default handler.
        return when {
            item.itemId == R.id.action_archives -> {
                startActivity(WebActivity.createIntent(this, WebRepo.WebPageType.ISSUES_ARCHIVE))
                true
            }
            chromeDelegate.onOptionsItemSelected(item) -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val TAG_DELETE_DIALOG = "tag: delete dialog"
    }
}
