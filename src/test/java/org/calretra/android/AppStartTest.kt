package org.calretra.android

import android.os.Looper
import android.view.View
import org.calretra.android.stubs.server.ContentServer
import org.calretra.android.view.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = ContentServer()

    @Before fun startServer() = server.start()
    @After fun stopServer() = server.shutdown()

    @Test
    fun probe() {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) { Exception("PROBE EXIT " + status + " in " + Thread.currentThread()).printStackTrace(System.out); throw SecurityException("no exit") }
        })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        val signUp = splash.findViewById<View>(R.id.signUp)
        println("PROBE signUp visible=${signUp.visibility == View.VISIBLE} finishing=${splash.isFinishing}")
        println("PROBE monthly=" + splash.findViewById<android.widget.TextView>(R.id.monthlyPrice).text)
        println("PROBE next=" + shadowOf(splash).nextStartedActivity)
    }
}
