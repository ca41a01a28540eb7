package org.calretra.android.view

import android.app.Application
import android.content.Intent
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import androidx.test.core.app.ApplicationProvider
import org.calretra.android.stubs.server.ContentServer
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf

/**
 * Screens on the content stand-in. WauApplication injects HasSubscription, which builds the API
 * service, so the app must start after the server: subclasses are @LazyApplication, and the app is
 * made by the first screen or [app].
 */
abstract class StandInScreenTest {
    /**
     * JUnit makes a new instance per test, so each test gets fresh accounts, tokens and ports.
     */
    protected val server = ContentServer()

    /**
     * The handler may be called on any thread, so the list is safe to add to concurrently.
     */
    private val uncaught = CopyOnWriteArrayList<Throwable>()

    /**
     * Crashlytics, started with the app, hands an uncaught exception on to the handler it finds,
     * or ends the JVM when there is none; so one is set before the app starts. A rule, not @Before,
     * and the outermost one, so that the server is up before another rule (the compose test rule
     * does) makes the app.
     * Firebase Sessions' own service is not bound under Robolectric, so its client fails; any other is the app's.
     */
    @get:Rule(order = 0) val standIn: TestRule = object : ExternalResource() {
        override fun before() {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
            server.start()
        }

        override fun after() {
            server.shutdown()
            // The failure is raised last, so the server and the handler are always torn down
            // first.
            Thread.setDefaultUncaughtExceptionHandler(null)
            // Only the first exception not from Firebase Sessions is reported; it becomes the
            // cause.
            uncaught.firstOrNull { e -> e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") } }
                ?.let { throw AssertionError("uncaught exception", it) }
        }
    }

    protected val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Lets the main looper and background work run for [ms], for checks that nothing happens. */
    protected fun settle(ms: Long = 1_000) {
        // Wall time, so background threads get real time to run; with 20 ms sleeps, 1000 ms is
        // about 50 rounds.
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The activity started last, clearing those before it (Robolectric keeps them for the app, newest first). */
    protected fun lastStarted(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.toList().firstOrNull()
}
