/*
 * Runs the app the way a launch does and saves a PNG of each screen it reaches. The server is
 * started first and shut down in the finally block even when a wait fails. Between steps, run
 * advances the looper clock so animations and image loads settle, and shoot renders the window
 * into a bitmap.
 */
package org.calretra.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.isVisible
import java.io.File
import java.util.concurrent.TimeUnit
import org.calretra.android.stubs.server.ContentServer
import org.calretra.android.view.home.HomeActivity
import org.calretra.android.view.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (`mvn -B test -Dtest=Start`): starts the content stand-in, then the app as
 * Android does (WauApplication, then SplashActivity), and saves a screenshot of each screen it
 * reaches under target/screenshots: the paywall of a first start, then Home after "No thanks".
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@RunWith(RobolectricTestRunner::class)
class Start {
    /**
     * Falls back to the working directory when the basedir property is unset; mkdirs makes the
     * folder if it is missing.
     */
    private val shots = File(System.getProperty("basedir") ?: ".", "target/screenshots").apply { mkdirs() }

    @Test
    fun start() {
        val server = ContentServer()
        server.start()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            runClockUntil("the paywall") { splash.findViewById<View>(R.id.signUp).isVisible }
            // 1500 ms is 15 passes of 100 ms each.
            run(1_500) // the paywall fades in
            shoot(splash, "paywall")
            splash.findViewById<View>(R.id.noThanks).performClick()
            // Home is built from the intent the splash started after the click.
            val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
            runClockUntil("Home's content") { home.findViewById<View>(R.id.content).isVisible }
            run(2_000) // the cover image
            shoot(home, "home")
        } finally {
            server.shutdown()
        }
    }

    /**
     * Integer division rounds down: 250 ms gives 2 passes, and anything under 100 gives none.
     */
    private fun run(ms: Long) = repeat((ms / 100).toInt()) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The looper clock is simulated, so this real pause lets background threads such as
        // network or image loading make progress.
        Thread.sleep(20)
    }

    private fun shoot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // The size comes from the qualifiers: 360dp at xhdpi (2 px per dp) is 720 px wide.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Real pixels are produced only because the class runs in native graphics mode.
        root.draw(Canvas(bitmap))
        val file = File(shots, "$name.png")
        // PNG is lossless, so the quality of 100 has no effect; use closes the file stream.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start: ${activity.javaClass.simpleName} -> $file")
    }
}
