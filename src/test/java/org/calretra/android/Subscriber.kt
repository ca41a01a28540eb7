package org.calretra.android

import android.os.Looper
import android.widget.EditText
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
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        assertTrue("timed out waiting", System.currentTimeMillis() < deadline)
        Thread.sleep(20)
    }
}

/** Makes an account a subscriber on the stand-in and signs it in through the app's login screen. */
fun logInSubscriber(server: ContentServer, email: String = "reader@example.org", password: String = "pw-1234") {
    server.addAccount(email, password)
    server.makeSubscriber(email, SubscriptionRepo.STATUS_ACTIVE)
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.username).setText(email)
    login.findViewById<EditText>(R.id.password).setText(password)
    login.findViewById<android.view.View>(R.id.btnLogin).performClick()
    waitUntil { login.isFinishing }
}

/**
 * Starts the app as a user does, from the splash screen (which also fetches the API token), until
 * it opens home (past the paywall of a first start); the splash's own pause runs on the main
 * looper's clock, so that clock is moved on.
 */
fun openApp() {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    val deadline = System.currentTimeMillis() + 20_000
    while (!splash.isFinishing) {
        assertTrue("the splash did not open home", System.currentTimeMillis() < deadline)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
        // a first start shows the paywall (the store stand-in gives prices): pass it as a user does
        if (splash.findViewById<android.view.View>(R.id.signUp).isShown) splash.findViewById<android.view.View>(R.id.noThanks).performClick()
    }
}
