/*
 * Wraps an activity's own content view in a shared chrome layout: a navigation drawer, a toolbar
 * with an optional spinner, loading and error overlays and an optional bottom music player.
 * setContentBinding must run first, because it inflates the chrome and fills every lateinit view
 * field that the other methods read. The lifecycle hooks then wire the drawer: setupFast on
 * create, and present on each resume, which also fetches the subscription state off the main
 * thread. Drawer navigation waits until the drawer has closed before starting the next activity.
 * The toolbar's home button is routed through a HomeClickHandler chosen by the toolbar type.
 */
package org.calretra.android.view.chrome

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.calretra.android.R
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.data.interactor.HasSubscription
import org.calretra.android.databinding.ChromeBinding
import org.calretra.android.databinding.ChromeDrawerMenuBinding
import org.calretra.android.databinding.ChromeErrorBinding
import org.calretra.android.databinding.ChromeLoadingBinding
import org.calretra.android.databinding.ChromeScrolloverBinding
import org.calretra.android.player.AudioPlayer
import org.calretra.android.util.LangUtil
import org.calretra.android.view.BaseActivity
import org.calretra.android.view.catholicmusic.CatholicMusicActivity
import org.calretra.android.view.completemass.detail.CompleteMassDetailActivity
import org.calretra.android.view.completemass.list.CompleteMassActivity
import org.calretra.android.view.dailyreadings.DailyReadingDetailActivity
import org.calretra.android.view.dailyreadings.DailyReadingsActivity
import org.calretra.android.view.digitalexclusives.DigitalExclusivesActivity
import org.calretra.android.view.home.HomeActivity
import org.calretra.android.view.issues.IssueDetailActivity
import org.calretra.android.view.issues.IssuesBrowseActivity
import org.calretra.android.view.oom.OomActivity
import org.calretra.android.view.oom.OomsActivity
import org.calretra.android.view.readingoptions.LanguageSelectionPrefDataObservable
import org.calretra.android.view.readingoptions.NightModePrefDataObservable
import org.calretra.android.view.setting.SettingsActivity
import org.calretra.android.view.subscription.ContentLockedActivity

class ChromeDelegate @Inject constructor(
    private val activity: Activity,
    private val nightModePrefDataObservable: NightModePrefDataObservable,
    private val hasSubscription: HasSubscription,
    private val analytics: WauAnalytics,
    private val languageObservable: LanguageSelectionPrefDataObservable,
    private val langUtil: LangUtil,
    private val audioPlayer: AudioPlayer
) : LifecycleObserver {

    /**
     * Bound from whichever chrome layout setContentView inflates; reading it or any other lateinit
     * view field before that throws UninitializedPropertyAccessException.
     */
    private lateinit var drawerMenuBinding: ChromeDrawerMenuBinding
    private lateinit var errorBinding: ChromeErrorBinding
    private lateinit var spinner: Spinner
    private lateinit var drawerLayout: DrawerLayout
    lateinit var toolbar: Toolbar
    lateinit var toolbarContainer: FrameLayout
    private lateinit var loadingBinding: ChromeLoadingBinding
    private lateinit var homeClickHandler: HomeClickHandler
    /**
     * Non-null only when setContentView was asked to show the music player; otherwise the
     * player-related padding calls below do nothing to it.
     */
    var musicPlayerComposeView: ComposeView? = null
        private set
    /**
     * Bottom system inset in pixels, kept so the music player show and hide methods can add it to
     * the content padding they set.
     */
    private var navigationBarInsets: Int = 0

    /**
     * The observer runs only when the value is assigned, so the initial color is not painted by
     * this delegate; assigning before setContentView throws because toolbar is still
     * uninitialized.
     */
    var toolbarColor: Int by Delegates.observable(
        ResourcesCompat.getColor(
            activity.resources,
            R.color.key_color_medium,
            null
        )
    ) { _, _, newValue ->
        toolbar.setBackgroundColor(newValue)
        toolbarContainer.setBackgroundColor(newValue)
    }

    /**
     * Used for ToolbarType.Menu: the home button opens the drawer from the start edge and reports
     * the click as consumed.
     */
    private val homeAsMenuClickHandler: HomeClickHandler =
        object : HomeClickHandler {
            override fun onHomeClicked(): Boolean {
                drawerLayout.openDrawer(Gravity.START)
                return true
            }
        }

    /**
     * Used for UpEnabled and Closable toolbars: the home button closes the current activity.
     */
    private val finishClickHandler: HomeClickHandler =
        object : HomeClickHandler {
            override fun onHomeClicked(): Boolean {
                activity.finish()
                return true
            }
        }

    private var lastSubscriptionValue: Boolean? = null
    /**
     * On every resume the subscription check runs on Dispatchers.Default and the menu is rebuilt
     * back on the lifecycle scope; the night-mode and language controls are wired right away,
     * without waiting for that result.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun present() {
        (activity as ComponentActivity).lifecycleScope.launch {
            val subscribed = withContext(Dispatchers.Default) {
                hasSubscription.execute()
            }

            // The fetched value is compared with lastSubscriptionValue before the menu listeners
            // are rebuilt.
            if(lastSubscriptionValue != subscribed) {
                setupMenu(subscribed)
            }
        }
        setupNightModeControl()
        setupLanguageControl()
    }

    /**
     * Each click listener captures the subscribed value passed here, so a change in subscription
     * takes effect only when this method runs again; locked entries route to ContentLockedActivity
     * instead of the section.
     */
    fun setupMenu(subscribed: Boolean) {
        drawerMenuBinding.btnHome.setOnClickListener {
            analytics.eventMenuHomeClick()

            navigateTo(Intent(activity, HomeActivity::class.java), activity is HomeActivity)
        }
        drawerMenuBinding.btnDailyReadings.setOnClickListener {

            analytics.eventMenuDailyReadingsClick(subscribed)
            if (subscribed) {
                navigateTo(
                    Intent(activity, DailyReadingsActivity::class.java),
                    activity is DailyReadingsActivity
                )
            } else {
                navigateToContentLocked(ContentLockedActivity.Companion.RequestSection.DAILY_READING)
            }
        }
        drawerMenuBinding.btnDailyReadings.showLocked(!subscribed)
        drawerMenuBinding.btnIssues.setOnClickListener {
            analytics.eventMenuIssuesClick()

            navigateTo(
                Intent(activity, IssuesBrowseActivity::class.java),
                activity is IssuesBrowseActivity
            )
        }
        // The Order of Mass entry and the Complete Mass entry below use opposite language
        // conditions, so exactly one of them is visible.
        drawerMenuBinding.btnOom.visibility =
            if (!langUtil.isEnglish()) View.VISIBLE else View.GONE
        drawerMenuBinding.btnOom.setOnClickListener {
            analytics.eventMenuOrderOfMassClick(subscribed)
            if (subscribed) {
                navigateTo(
                    CompleteMassDetailActivity.createIntent(activity, System.currentTimeMillis(), false),
                    activity is CompleteMassDetailActivity
                )
            } else {
                navigateToContentLocked(ContentLockedActivity.Companion.RequestSection.OOM)
            }
        }
        drawerMenuBinding.btnOom.showLocked(!subscribed)
        drawerMenuBinding.btnCompleteMass.visibility =
            if (!langUtil.isEnglish()) View.GONE else View.VISIBLE
        drawerMenuBinding.btnCompleteMass.setOnClickListener {
            if (subscribed) {
                navigateTo(
                    Intent(activity, CompleteMassActivity::class.java),
                    activity is CompleteMassActivity
                )
            } else {
                navigateToContentLocked(ContentLockedActivity.Companion.RequestSection.COMPLETE_MASS)
            }
        }
        drawerMenuBinding.btnCompleteMass.showLocked(!subscribed)
        drawerMenuBinding.btnCatholicMusic.setOnClickListener {
            if (subscribed) {
                navigateTo(
                    CatholicMusicActivity.createIntent(activity, false),
                    activity is CatholicMusicActivity
                )
            } else {
                navigateToContentLocked(ContentLockedActivity.Companion.RequestSection.CATHOLIC_MUSIC)
            }
        }
        drawerMenuBinding.btnCatholicMusic.showLocked(!subscribed)
        drawerMenuBinding.btnSettings.setOnClickListener {
            analytics.eventMenuSettingsClick()

            navigateTo(
                Intent(activity, SettingsActivity::class.java),
                activity is SettingsActivity
            )
        }

        // Marks the drawer entry for the current screen; detail screens highlight their parent
        // section, and CompleteMassDetailActivity highlights the Order of Mass entry.
        when (activity) {
            is HomeActivity -> drawerMenuBinding.btnHome.isSelected = true
            is DailyReadingsActivity, is DailyReadingDetailActivity -> drawerMenuBinding.btnDailyReadings.isSelected =
                true
            is IssuesBrowseActivity, is IssueDetailActivity -> drawerMenuBinding.btnIssues.isSelected =
                true
            is DigitalExclusivesActivity -> drawerMenuBinding.btnDigExclusives.isSelected =
                true
            is OomsActivity, is OomActivity -> drawerMenuBinding.btnOom.isSelected =
                true
            is SettingsActivity -> drawerMenuBinding.btnSettings.isSelected =
                true
            is CompleteMassActivity -> drawerMenuBinding.btnCompleteMass.isSelected =
                true
            is CatholicMusicActivity -> drawerMenuBinding.btnCatholicMusic.isSelected = true
            is CompleteMassDetailActivity -> drawerMenuBinding.btnOom.isSelected = true
        }

        // prevent touch events from passing through side nav view
        drawerMenuBinding.navView.setOnTouchListener { _, _ -> true }
    }

    /**
     * Runs on create; Digital Exclusives gets a click listener only for English and is hidden
     * otherwise, and setupMenu does not touch this button's listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun setupFast() {
        if (langUtil.isEnglish()) {
            drawerMenuBinding.btnDigExclusives.setOnClickListener {

                analytics.eventMenuDigitalExclusivesClick()

                navigateTo(
                    Intent(activity, DigitalExclusivesActivity::class.java),
                    activity is DigitalExclusivesActivity
                )
            }
        } else {
            drawerMenuBinding.btnDigExclusives.visibility = View.GONE
        }
    }

    /**
     * Launched for a result with the shared subscription request code, so the hosting activity
     * receives the outcome of the locked-content screen.
     */
    private fun navigateToContentLocked(section: ContentLockedActivity.Companion.RequestSection) {
        activity.startActivityForResult(
            ContentLockedActivity.createIntent(
                activity,
                ContentLockedActivity.Companion.RequestType.CONTENT_LOCKED,
                section
            ),
            BaseActivity.REQUEST_CODE_SUBSCRIPTION
        )
    }

    /**
     * Requires the activity to be an AppCompatActivity; the cast throws otherwise. Each toolbar
     * type sets both the home indicator icon and the handler that onOptionsItemSelected will call.
     */
    private fun setupToolbar(toolbar: Toolbar, type: ToolbarType) {
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        when (type) {
            is ToolbarType.Menu -> {
                activity.supportActionBar?.let { actionBar ->
                    val upArrow = ContextCompat.getDrawable(actionBar.themedContext, R.drawable.ic_menu)
                    upArrow?.let {
                        it.setTint(Color.WHITE)
                        actionBar.setHomeAsUpIndicator(it)

                        // Assigned only inside the let block, so it depends on the menu drawable
                        // being found.
                        homeClickHandler = homeAsMenuClickHandler
                    }
                }
            }
            is ToolbarType.UpEnabled -> {
                // Keeps the default up indicator, since no custom icon is set for this type.
                activity.supportActionBar?.setDisplayShowHomeEnabled(true)
                homeClickHandler = finishClickHandler
            }
            is ToolbarType.Closable -> {
                activity.supportActionBar?.let { actionBar ->
                    val upArrow = ContextCompat.getDrawable(actionBar.themedContext, R.drawable.ic_close)
                    upArrow?.let {
                        it.setTint(Color.WHITE)
                        actionBar.setHomeAsUpIndicator(it)
                    }
                }
                homeClickHandler = finishClickHandler
            }
        }

        // Tints whatever navigation icon the action bar ended up with white, covering the
        // UpEnabled case where no tinted drawable was supplied.
        toolbar.navigationIcon?.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * The checked state is synced from the preference before the listener is attached, so on the
     * first call the initial sync does not write back to the preference.
     */
    private fun setupNightModeControl() {
        val switch = drawerMenuBinding.btnNightMode
        switch.isChecked = nightModePrefDataObservable.isNightModeOn
        switch.setOnCheckedChangeListener { _, isChecked ->
            nightModePrefDataObservable.isNightModeOn = isChecked
        }
    }

    /**
     * The button only toggles the language observable; this method does not rebuild the menu or
     * change its visibility.
     */
    private fun setupLanguageControl() {
        val btnLanguage = drawerMenuBinding.btnLanguage

        btnLanguage.setOnClickListener {
            languageObservable.toggle()
        }
    }

    /**
     * When the target differs from the current screen, a one-shot drawer listener starts the
     * intent once the close animation finishes and then removes itself, and audio playback is
     * stopped. On the same screen the drawer just closes.
     */
    fun navigateTo(intent: Intent, isSameScreen: Boolean) {
        if(!isSameScreen) {
            drawerLayout.addDrawerListener(
                object : DrawerLayout.DrawerListener {

                    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    }

                    override fun onDrawerOpened(drawerView: View) {
                    }

                    override fun onDrawerStateChanged(newState: Int) {
                    }

                    override fun onDrawerClosed(drawerView: View) {
                        activity.startActivity(intent)
                        drawerLayout.removeDrawerListener(this)
                    }
                }
            )
            audioPlayer.stop()
        }
        drawerLayout.closeDrawer(Gravity.START)

    }

    /**
     * Returns true only for the toolbar home item, after delegating to the handler picked by
     * setupToolbar; false lets the caller fall back to its default menu handling. A null item
     * yields false.
     */
    fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if(item == null) {
            return false
        }
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            return homeClickHandler.onHomeClicked()
        }

        return false
    }

    /**
     * The adapter is set before the selection because position indexes into that adapter's items;
     * the listener is assigned after the selection is set.
     */
    fun showSpinner(adapter: BaseAdapter, position: Int, onItemSelectedListener: AdapterView.OnItemSelectedListener) {
        spinner.adapter = adapter
        spinner.setSelection(position)
        spinner.visibility = View.VISIBLE
        spinner.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Loading and error overlays are kept mutually exclusive: showing one hides the other.
     */
    fun showLoading() {
        errorBinding.root.visibility = View.GONE
        loadingBinding.root.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingBinding.root.visibility = View.GONE
    }

    /**
     * Each call replaces the retry button's listener, so only the latest handler is invoked.
     */
    fun showError(retryHandler: RetryHandler) {
        loadingBinding.root.visibility = View.GONE

        errorBinding.root.visibility = View.VISIBLE
        errorBinding.btnRetry.setOnClickListener {
            retryHandler.onRetry()
        }
    }

    fun hideError() {
        errorBinding.root.visibility = View.GONE
    }

    /**
     * Stores the inset for later show and hide calls and applies it at once as the player's bottom
     * padding, keeping its other padding values.
     */
    fun setNavigationBarInsets(bottomInset: Int) {
        navigationBarInsets = bottomInset
        musicPlayerComposeView?.let {
            it.setPadding(
                it.paddingLeft,
                it.paddingTop,
                it.paddingRight,
                navigationBarInsets
            )
        }
    }

    /**
     * Shows the Jukebox at bottom of screen
     * and adds bottom padding to the content container to prevent overlapping
     */
    fun showMusicPlayer(resources: Resources) {
        // The contentFrame padding below equals the mini player height plus the stored inset; for
        // example, a 160 px height and a 48 px inset give 208 px.
        musicPlayerComposeView?.visibility = View.VISIBLE

        val dimensionPixelSize =
            resources.getDimensionPixelSize(R.dimen.music_player_mini_height)

        // Looked up by id under the drawer so the same code works for both chrome layouts; a
        // missing view is skipped through the safe call.
        val contentContainer =
            drawerLayout.findViewById<View>(R.id.contentFrame)
        contentContainer?.setPadding(
            contentContainer.paddingLeft,
            contentContainer.paddingTop,
            contentContainer.paddingRight,
            dimensionPixelSize + navigationBarInsets
        )
    }

    /**
     * Hides the Jukebox from the bottom of screen
     * and removes padding from the content container
     */
    fun hideMusicPlayer() {
        // Restores only the navigation bar inset as bottom padding, so content still clears the
        // system bar after the player is hidden.
        musicPlayerComposeView?.visibility = View.GONE

        val contentContainer =
            drawerLayout.findViewById<View>(R.id.contentFrame)
        contentContainer?.setPadding(
            contentContainer.paddingLeft,
            contentContainer.paddingTop,
            contentContainer.paddingRight,
            navigationBarInsets
        )
    }

    /**
     * Returns the same binding it received, so a caller can install the chrome and keep its typed
     * binding in one expression.
     */
    fun <T: ViewBinding> setContentBinding(
        binding: T,
        useOverlappingBehavior: Boolean = false,
        toolbarType: ToolbarType = ToolbarType.Menu,
        showMusicPlayer: Boolean = false
    ): T {
        setContentView(binding.root, useOverlappingBehavior, toolbarType, showMusicPlayer)
        return binding
    }

    /**
     * Both branches bind identical fields from two layouts that share view ids; the overlapping
     * variant uses the scroll-over chrome layout. All lateinit view fields are filled here.
     */
    private fun setContentView(
        contentLayout: View,
        useOverlappingBehavior: Boolean = false,
        toolbarType: ToolbarType = ToolbarType.Menu,
        showMusicPlayer: Boolean = false
    ) {

        val chromeView: View
        if(useOverlappingBehavior) {
            val chromeBinding = ChromeScrolloverBinding.inflate(activity.layoutInflater, null, false)
            chromeBinding.contentFrame.addView(contentLayout)
            drawerLayout = chromeBinding.drawerLayout
            drawerMenuBinding = chromeBinding.drawerMenu
            toolbarContainer = chromeBinding.toolbarContainer
            toolbar = chromeBinding.toolbar
            errorBinding = chromeBinding.error
            loadingBinding = chromeBinding.loading
            spinner = chromeBinding.spinnerToolbar
            chromeView = chromeBinding.root
        } else {
            val chromeBinding = ChromeBinding.inflate(activity.layoutInflater, null, false)
            chromeBinding.contentFrame.addView(contentLayout)
            drawerLayout = chromeBinding.drawerLayout
            drawerMenuBinding = chromeBinding.drawerMenu
            toolbarContainer = chromeBinding.toolbarContainer
            toolbar = chromeBinding.toolbar
            errorBinding = chromeBinding.error
            loadingBinding = chromeBinding.loading
            spinner = chromeBinding.spinnerToolbar
            chromeView = chromeBinding.root
        }
        // Installed before the player is added and the toolbar is set up, because
        // setSupportActionBar needs the toolbar to be part of the activity's view hierarchy.
        activity.setContentView(chromeView)

        // music player view container
        if (showMusicPlayer) {
            // Inflated without a parent and then added as the drawer layout's last child; only the
            // inner container is kept as musicPlayerComposeView.
            val playerView = activity.layoutInflater.inflate(R.layout.chrome_music_player, null)
            musicPlayerComposeView = playerView.findViewById(R.id.musicPlayerContainer)
            drawerLayout.addView(playerView)
        }

        // Runs last, so homeClickHandler is chosen only after the toolbar from the inflated chrome
        // exists.
        setupToolbar(toolbar, toolbarType)
    }

    /**
     * Selects the home button's icon and behavior: drawer menu, default up arrow, or close icon;
     * the last two both finish the activity.
     */
    sealed class ToolbarType {
        object Menu : ToolbarType()
        object UpEnabled : ToolbarType()
        object Closable : ToolbarType()
    }

    /**
     * A fun interface, so callers of showError can pass a lambda.
     */
    fun interface RetryHandler {
        fun onRetry()
    }

    /**
     * The Boolean result is returned from onOptionsItemSelected as the "consumed" flag.
     */
    interface HomeClickHandler {
        fun onHomeClicked(): Boolean
    }
}
