package org.calretra.android.view

import android.os.Looper
import android.view.View
import org.calretra.android.R
import org.calretra.android.stubs.server.ContentServer
import org.calretra.android.view.home.HomeActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val server = ContentServer()

    @Before fun startServer() = server.start()
    @After fun stopServer() = server.shutdown()

    @Test
    fun probe() {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) { Exception("PROBE EXIT " + status + " in " + Thread.currentThread()).printStackTrace(System.out); throw SecurityException("no exit") }
        })
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("PROBE UNCAUGHT in $t"); e.printStackTrace(System.out) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val root = home.window.decorView
        fun dump(v: View, d: Int) {
            val id = try { if (v.id != View.NO_ID) home.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "?" }
            val t = (v as? android.widget.TextView)?.text
            println("PROBE " + "  ".repeat(d) + v.javaClass.simpleName + " " + id + " vis=" + v.visibility + (if (t != null) " '$t'" else ""))
            if (v is android.view.ViewGroup) for (c in 0 until v.childCount) dump(v.getChildAt(c), d + 1)
        }
        dump(root, 0)
    }
}
