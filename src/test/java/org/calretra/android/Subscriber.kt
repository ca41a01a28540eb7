package org.calretra.android

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.calretra.android.data.repo.SubscriptionRepo
import org.calretra.android.stubs.server.ContentServer
import org.calretra.android.view.splash.SplashActivity
import org.calretra.android.view.subscription.LoginActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Runs the main looper until [done] holds, letting IO work finish between passes; fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs the tasks due now without moving the clock; delayed tasks need runClockUntil.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Checked after done(), so a condition met on the last pass still passes.
        assertTrue("timed out waiting", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/** Runs [block] on the IO dispatcher and waits for its result. */
fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

/** Runs the main looper and its clock (the splash waits two seconds) in 100 ms steps until [done] holds; fails after 30 s. */
fun runClockUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    // Unlike waitUntil this advances the looper clock 100 ms per pass, so the splash's two seconds
    // pass in about 20 passes.
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "no $what within 30 s" }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

private const val EMAIL = "reader@example.org"
private const val PASSWORD = "pw-1234"

/** Makes an account a subscriber on the stand-in. */
fun addSubscriber(server: ContentServer) {
    server.addAccount(EMAIL, PASSWORD)
    server.makeSubscriber(EMAIL, SubscriptionRepo.STATUS_ACTIVE)
}

/** Fills in the login screen's form and sends it. */
fun logIn(login: Activity, email: String = EMAIL, password: String = PASSWORD) {
    login.findViewById<EditText>(R.id.username).setText(email)
    login.findViewById<EditText>(R.id.password).setText(password)
    login.findViewById<android.view.View>(R.id.btnLogin).performClick()
}

/** Makes an account a subscriber on the stand-in and signs it in through the app's login screen. */
fun logInSubscriber(server: ContentServer) {
    addSubscriber(server)
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    logIn(login)
    // The login screen finishing is taken as signed in.
    waitUntil { login.isFinishing }
}

/**
 * Starts the app as a user does, from the splash screen (which also fetches the API token), until
 * it opens home (past the paywall of a first start).
 */
fun openApp() {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    runClockUntil("home") {
        // a first start shows the paywall (the store stand-in gives prices): pass it as a user does
        if (splash.findViewById<android.view.View>(R.id.signUp).isShown) splash.findViewById<android.view.View>(R.id.noThanks).performClick()
        splash.isFinishing
    }
}
