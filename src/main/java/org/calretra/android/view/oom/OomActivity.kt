/*
 * Shows one Order of Mass category as HTML in a WebView, with a selector to switch categories and
 * a reading-size option. The presenter keeps the selected position. On ON_CREATE it asks for the
 * selector, and each selection goes through the presenter back to showOomContent, which merges
 * asset fragments into a template. The position comes from saved state or the launch intent and is
 * saved again, so a recreate after a size change reopens the same category.
 */
package org.calretra.android.view.oom

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebViewClient
import android.widget.AdapterView
import androidx.core.graphics.drawable.DrawableCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.data.entity.OomCategory
import org.calretra.android.data.repo.OomRepo
import org.calretra.android.databinding.ActivityOomBinding
import org.calretra.android.util.LangUtil
import org.calretra.android.view.chrome.ChromeDelegate
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment
import org.calretra.android.view.readingoptions.ReadingSize
import org.calretra.android.view.readingoptions.ReadingSizeChangedObserver
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable
import org.calretra.android.view.readingoptions.ReadingSizePrefStore
import timber.log.Timber

@AndroidEntryPoint
class OomActivity : Hilt_OomActivity(), ReadingSizeChangedObserver,
        OomPresenter.View {

    @Inject
    lateinit var presenter: OomPresenter

    @Inject
    lateinit var readingPrefStore: ReadingSizePrefStore

    @Inject
    lateinit var langUtil: LangUtil

    @Inject
    lateinit var readingSizePrefObservable: ReadingSizePrefObservable


    private lateinit var binding: ActivityOomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = chromeDelegate.setContentBinding(
                ActivityOomBinding.inflate(layoutInflater),
                toolbarType = ChromeDelegate.ToolbarType.UpEnabled
        )

        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The presenter's ON_CREATE handler builds the selector from currentCategoryPosition
        // through the attached view, so both the position and the view are set below within this
        // onCreate.
        lifecycle.addObserver(presenter)
        presenter.currentCategoryPosition =
                intent.getIntExtra(EXTRA_CURRENT_CATEGORY_POSITION, 0)
        // Saved state overrides the intent extra, which keeps the last chosen category across a
        // recreate.
        if (savedInstanceState != null) {
            presenter.currentCategoryPosition =
                    savedInstanceState.getInt(EXTRA_CURRENT_CATEGORY_POSITION, 0)
        }
        presenter.attach(this)
        binding.content.webViewClient = WebViewClient()
    }

    override fun showCategorySelector() {
        val catAdapter = OomCategoryAdapter(this, presenter.currentCategoryPosition, langUtil.isEnglish())
        chromeDelegate.showSpinner(catAdapter,
                presenter.currentCategoryPosition,
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>) {}

                    // Nothing else in this activity or the presenter calls showOomContent, so
                    // content loads only from a selection reported here.
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                        analytics.eventOrderOfMassSpinnerClick(OomRepo.getOomCategories(langUtil.isEnglish())[position].name)
                        presenter.currentCategoryPosition = position
                        presenter.showOomContent(OomRepo.getOomCategories(langUtil.isEnglish())[position])
                        catAdapter.setSelected(position)
                    }
                })
        catAdapter.setSelected(presenter.currentCategoryPosition)
    }

    override fun showOomContent(category: OomCategory) {
        analytics.eventOrderOfMassView(category.name)
        val htmlToShow = getHtml(category)
        // Maps the reading size to a text zoom percentage and reapplies it on every load; for
        // example, MEDIUM gives 125, which draws text at 1.25 times its normal size.
        binding.content.settings.textZoom =  when (readingPrefStore.size) {
            ReadingSize.SMALL -> 100
            ReadingSize.MEDIUM -> 125
            ReadingSize.LARGE -> 150
            ReadingSize.XLARGE -> 175
        }
        // The android_res base URL makes relative URLs in the template resolve against the app's
        // packaged resources.
        binding.content.loadDataWithBaseURL(
                "file:///android_res/",
                htmlToShow,
                "text/html",
                "utf-8",
                null
        )
    }

    /**
     * Emits a header div and a content div for each (section, path) pair, in order, and puts the
     * joined markup in place of the "<!-- content -->" marker of the template asset named by a
     * string resource. A template that fails to load yields an empty page, and a template without
     * the marker gets no sections.
     */
    private fun getHtml(category: OomCategory): String {
        val contentHtml = StringBuilder()
        category.files.forEach { (section, path) ->
            contentHtml.append("<div class=\"header\">").append(section)
                    .append("</div><div class=\"content\">")
                    .append(readFromAssets(path)).append("</div>")
        }
        val templateHtml = readFromAssets(resources.getString(R.string.template_path))
        return templateHtml.replace("<!-- content -->", contentHtml.toString())
    }

    /**
     * Any failure to read the asset is logged at debug level and returns an empty string, so a
     * missing section leaves an empty content div instead of throwing.
     */
    private fun readFromAssets(file: String): String {
        return try {
            assets.open(file).bufferedReader().use { it.readText() }
        } catch (exception: Exception) {
            Timber.d(exception, "$file Failed")
            ""
        }
    }

    override fun showLoading() {
        chromeDelegate.showLoading()
        binding.content.visibility = View.INVISIBLE
    }

    override fun hideLoading() {
        chromeDelegate.hideLoading()
        binding.content.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        analytics.screenName(this, "Order of Mass Details")
        // Size changes are observed only while the activity is resumed, and onPause unregisters to
        // match.
        readingSizePrefObservable.registerObserver(this)
    }

    override fun onPause() {
        readingSizePrefObservable.unregisterObserver(this)
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.reading_menu, menu)
        val iconDrawable = menu.findItem(R.id.action_reading_options)?.icon
        iconDrawable?.let { DrawableCompat.setTint(it, Color.WHITE) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_reading_options) {
            ReadingOptionsDialogFragment.show(supportFragmentManager)
            true
        } else {
            chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
        }
    }

    /**
     * The activity is rebuilt rather than rezoomed in place. The saved position and
     * showOomContent's zoom mapping then restore the same category at the new size.
     */
    override fun onReadingSizeChanged(size: ReadingSize) {
        recreate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_CURRENT_CATEGORY_POSITION, presenter.currentCategoryPosition)
    }

    companion object {

        /**
         * One key serves both the launch intent extra and the saved-state entry.
         */
        private const val EXTRA_CURRENT_CATEGORY_POSITION = "extra: current cat position"

        fun createIntent(context: Context, position: Int): Intent {
            return Intent(context, OomActivity::class.java)
                    .putExtra(EXTRA_CURRENT_CATEGORY_POSITION, position)
        }
    }
}
