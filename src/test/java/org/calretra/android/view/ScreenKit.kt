package org.calretra.android.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.TimeUnit
import org.calretra.android.R
import org.calretra.android.addSubscriber
import org.calretra.android.logIn
import org.calretra.android.stubs.server.ContentServer
import org.calretra.android.view.article.ArticleActivity
import org.calretra.android.view.issues.IssueDetailActivity
import org.calretra.android.view.issues.IssuesBrowseActivity
import org.calretra.android.view.subscription.ContentLockedActivity
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestSection
import org.calretra.android.view.subscription.LoginActivity
import org.calretra.android.view.web.WebActivity
import org.calretra.android.waitUntil
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** The paywall [from] just started for a result, checked to be asked for [section]. */
fun paywallStartedBy(from: Activity, section: RequestSection): ContentLockedActivity {
    // Takes this start off Robolectric's queue, so a later call sees only starts made after it.
    val started = shadowOf(from).nextStartedActivityForResult
    // the start is in the plain list of started activities too
    assertEquals(started.intent, shadowOf(from).nextStartedActivity)
    assertEquals(ContentLockedActivity::class.java.name, started.intent.component?.className)
    assertEquals(BaseActivity.REQUEST_CODE_SUBSCRIPTION, started.requestCode)
    assertEquals(section, started.intent.getSerializableExtra("extra:requestSection"))
    // setup() runs create, start and resume with the same intent, so the paywall reads the section
    // from it.
    return Robolectric.buildActivity(ContentLockedActivity::class.java, started.intent).setup().get()
}

/**
 * From a paywall that [from] opened, makes an account a subscriber on the stand-in, logs it in
 * through the paywall's login and hands the paywall's answer back to [from], as the system does.
 */
fun unlockFromPaywall(from: Activity, paywall: ContentLockedActivity, server: ContentServer) {
    // The account is a subscriber before the login, so the status the login fetches already says
    // so.
    addSubscriber(server)
    paywall.findViewById<View>(R.id.printLogin).performClick()
    val toLogin = shadowOf(paywall).nextStartedActivityForResult
    val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin.intent).setup().get()
    logIn(login)
    // Waits for the login to finish, so its result code and intent are final before they are
    // handed on.
    waitUntil { login.isFinishing }
    // Robolectric does not pass results between separately built activities; receiveResult finds
    // the request made with this intent and delivers its answer.
    shadowOf(paywall).receiveResult(toLogin.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
    waitUntil { paywall.isFinishing }
    // Passes the paywall's answer on only after the paywall has finished and set its result.
    shadowOf(from).receiveResult(paywall.intent, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)
}

/** The text of the TextView [id] under [parent]. */
fun text(parent: View, id: Int) = parent.findViewById<TextView>(id).text.toString()

/** The text of the TextView [id] on [this] screen. */
fun Activity.text(id: Int) = text(window.decorView, id)

/** The rows a list has laid out. */
fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

/** The titles of the rows a list has laid out. */
fun titles(list: RecyclerView) = rows(list).map { text(it, R.id.title) }

/** Opens the web screen [intent] starts, once it has loaded its address; with that address. */
fun openWeb(intent: Intent?): Pair<WebActivity, String> {
    val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    val view = web.findViewById<WebView>(R.id.webView)
    // The URL is null until the screen calls loadUrl, which can come after setup returns.
    waitUntil { shadowOf(view).lastLoadedUrl != null }
    return web to shadowOf(view).lastLoadedUrl
}

/** The texts a Compose card under [view] shows. */
fun composeTexts(view: View): List<String> {
    // Walks the whole view tree, as one card may hold more than one Compose root.
    fun roots(v: View): List<RootForTest> = when {
        v is RootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
    return roots(view).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Runs the drawer's slide: it moves as the screen draws its frames. */
fun slideDrawer(activity: Activity) {
    val decor = activity.window.decorView
    // Draws into an offscreen bitmap the decor's size; createBitmap throws when the decor has no
    // width or height yet.
    val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
    // 40 frames of 16 ms move the clock 640 ms; each draw lets the slide take its next step.
    repeat(40) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        decor.draw(canvas)
    }
    // Runs whatever is still due after the last frame.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The dialog [activity] shows under [tag], once it is up. */
fun dialogOf(activity: FragmentActivity, tag: String): Dialog {
    // The fragment is added by a transaction and its dialog made later; a missing fragment or
    // dialog counts as not shown.
    waitUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog?.isShowing == true }
    return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
}

/** Opens the issues, lets the latest one download by itself and opens it from its card. */
fun openLatestIssue(): ActivityController<IssueDetailActivity> {
    val browse = Robolectric.buildActivity(IssuesBrowseActivity::class.java).setup().get()
    val grid = browse.findViewById<RecyclerView>(R.id.grid)
    // The grid fills after its data loads, not during setup.
    waitUntil { grid.childCount > 0 }
    val latest = grid.getChildAt(0)
    waitUntil { latest.findViewById<View>(R.id.progressSpinner).visibility != View.VISIBLE }
    latest.performClick()
    // The card's click starts the detail screen from the browse screen; that intent is popped and
    // used here.
    val controller = Robolectric.buildActivity(IssueDetailActivity::class.java, shadowOf(browse).nextStartedActivity).setup()
    // Filled special features mark the issue as loaded; a view that is not a ViewGroup never
    // counts.
    waitUntil { controller.get().findViewById<View>(R.id.specialFeaturesContainer).let { it is ViewGroup && it.childCount > 0 } }
    return controller
}

/** A page of the article reader. */
class Page(val view: View) {
    val title get() = view.findViewById<TextView>(R.id.title).text.toString()
}

/** Turns the reader's pager by [pages], as swiping does. */
fun swipe(reader: ArticleActivity, pages: Int) {
    val pager = reader.findViewById<ViewPager>(R.id.viewPager)
    // No smooth scroll, so the page changes at once; ViewPager clamps the item to its range.
    pager.setCurrentItem(pager.currentItem + pages, false)
}

/** The page the reader's pager shows, once its articles are in. */
fun shownPage(reader: ArticleActivity): Page {
    val pager = reader.findViewById<ViewPager>(R.id.viewPager)
    // ViewPager keeps neighbouring pages laid out; the shown one starts at the pager's scroll, and
    // a zero-width child is not laid out yet. Null when none or several match.
    fun shown() = (0 until pager.childCount).map { pager.getChildAt(it) }.singleOrNull { it.left == pager.scrollX && it.width > 0 }
    waitUntil { shown() != null }
    return Page(shown()!!)
}
