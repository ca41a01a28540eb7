/*
 * Shows the digital exclusive articles one category at a time, with a spinner in the action bar
 * that replaces the title and picks the category. onCreate registers the presenter as a lifecycle
 * observer, attaches this view and restores the saved spinner position. The presenter then calls
 * back into the View methods: the selector with the category list, article lists per category,
 * loading state and errors. A spinner pick stores the position on the presenter and asks it to
 * load that category. The stored position goes into the saved state, so the same category comes
 * back after recreation.
 */
package org.calretra.android.view.digitalexclusives

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.Category
import org.calretra.android.data.repo.WebRepo.WebPageType
import org.calretra.android.databinding.ActivityDigitalExclusivesBinding
import org.calretra.android.view.chrome.ChromeDelegate.RetryHandler
import org.calretra.android.view.util.applyBottomNavInsets
import org.calretra.android.view.web.WebActivity

@AndroidEntryPoint
class DigitalExclusivesActivity : Hilt_DigitalExclusivesActivity(),
    DigitalExclusivesPresenter.View {

    private lateinit var binding: ActivityDigitalExclusivesBinding

    @Inject
    lateinit var presenter: DigitalExclusivesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = chromeDelegate.setContentBinding(ActivityDigitalExclusivesBinding.inflate(layoutInflater))

        supportActionBar?.setDisplayShowTitleEnabled(true)
        title = getString(R.string.digital_exclusives)

        lifecycle.addObserver(presenter)
        presenter.attach(this, lifecycleScope)
        // The stored index counts the "all" entry that showCategorySelector puts at position 0, so
        // it indexes the spinner list and not the presenter's own category list.
        if (savedInstanceState != null) {
            presenter.currentCategoryPosition = savedInstanceState.getInt(BUNDLE_CURRENT_CATEGORY_POSITION)
        }

        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws at startup if the divider drawable can't be resolved.
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_vert)!!)
        binding.articleList.addItemDecoration(decoration)
        binding.articleList.applyBottomNavInsets()
    }

    override fun showCategorySelector(categories: MutableList<Category>) {
        // The spinner takes the title's place in the action bar.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The synthetic first entry carries id 0 and empty fields and is titled with the screen
        // name; choosing it goes to the presenter like any real category.
        val allCategory = Category(getString(R.string.digital_exclusives), "", 0, 0, "", "")
        categories.add(0, allCategory)
        val catAdapter = CategoryAdapter(this, categories, presenter.currentCategoryPosition)
        chromeDelegate.showSpinner(
            catAdapter,
            presenter.currentCategoryPosition,
            object : AdapterView.OnItemSelectedListener {
                // The position is stored before loading starts, so a state save made while
                // articles load still keeps this choice; setSelected then moves the dropdown
                // highlight to match.
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    analytics.eventDigitalExclusivesSpinnerClick(categories[position].name)
                    presenter.currentCategoryPosition = position
                    presenter.showCategoryArticles(lifecycleScope, categories[position])
                    catAdapter.setSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        )
    }

    override fun showDigitalExclusivesCategory(category: Category, articles: List<Article>) {
        showDigitalExclusives(category.id, category.name, articles)
    }

    /**
     * Each call builds a new adapter, so the whole list is replaced instead of being updated in
     * place.
     */
    private fun showDigitalExclusives(categoryId: Int, categoryName: String, articles: List<Article>) {
        binding.articleList.adapter = DigitalExclusivesAdapter(categoryId, categoryName, articles, analytics)
    }

    override fun showLoading() {
        chromeDelegate.showLoading()
        // INVISIBLE hides the content but keeps its layout space, so the screen doesn't reflow
        // when loading ends.
        binding.content.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        chromeDelegate.hideLoading()
        binding.content.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        analytics.screenName(this, "Digital Exclusives Browse")
    }

    override fun showError() {
        // Retry calls present() on the presenter again instead of reloading only the last
        // category.
        chromeDelegate.showError(object : RetryHandler {
            override fun onRetry() {
                presenter.present()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.archives_menu, menu)
        // The archives icon is tinted white.
        menu.findItem(R.id.action_archives)?.also { item ->
            item.icon?.let { drawable ->
                DrawableCompat.setTint(drawable, Color.WHITE)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The archives action opens the archive page in WebActivity and consumes the event.
        if (item.itemId == R.id.action_archives) {
            startActivity(WebActivity.createIntent(this, WebPageType.DIGITAL_EXCLUSIVES_ARCHIVE))
            return true
        }
        // The chrome delegate gets the first chance to handle the item; the framework default runs
        // only if it declines.
        return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BUNDLE_CURRENT_CATEGORY_POSITION, presenter.currentCategoryPosition)
    }

    companion object {
        private const val BUNDLE_CURRENT_CATEGORY_POSITION = "bundle: currentCategoryPosition"
    }
}
