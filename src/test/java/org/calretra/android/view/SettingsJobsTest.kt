/*
 * Tests the settings screen for several account states: a non-subscriber, a logged-in print
 * subscriber, and a digital subscriber with a purchase in the app's playStore. Further tests cover
 * reading size, night mode and the support links. Each test builds SettingsActivity fresh with
 * open and waits for the panel that matches the account state, since the screen fills it in after
 * it opens. Started activities are read with lastStarted, and dialogs through dialogOf or
 * ShadowDialog.
 */
package org.calretra.android.view

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import org.calretra.android.R
import org.calretra.android.data.db.WauDb
import org.calretra.android.HostApplication
import org.calretra.android.io
import org.calretra.android.logInSubscriber
import org.calretra.android.openApp
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment
import org.calretra.android.view.setting.SettingsActivity
import org.calretra.android.view.subscription.ContentLockedActivity
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestType
import org.calretra.android.view.subscription.SignupActivity
import org.calretra.android.view.theming.DailyReadingAudioDialogView
import org.calretra.android.waitUntil
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : StandInScreenTest() {

    /**
     * Builds and resumes the screen; callers then wait for the account panel they expect.
     */
    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * Returns true if this view or any of its descendants is an instance of [type], searching
     * depth-first.
     */
    private fun View.contains(type: Class<*>): Boolean =
        type.isInstance(this) || this is ViewGroup && (0 until childCount).any { getChildAt(it).contains(type) }

    @Test
    fun nonSubscriberIsOfferedASubscriptionAndTheAudioToggleUpsells() {
        val settings = open()
        waitUntil { settings.findViewById<View>(R.id.noSubscription).visibility == View.VISIBLE }
        val toggle = settings.findViewById<SwitchCompat>(R.id.audioToggle)
        waitUntil { settings.text(R.id.audioPlayerText).isNotEmpty() }
        // Sends a touch down and then up at point 1,1, ten milliseconds apart, so the switch
        // receives a tap through its touch handling.
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val upsell = ShadowDialog.getLatestDialog()
        // The upsell is recognized by the audio dialog view in its view tree.
        assertTrue(upsell.isShowing && upsell.window!!.decorView.contains(DailyReadingAudioDialogView::class.java))
        // After the upsell the toggle stays off.
        assertFalse(toggle.isChecked)

        settings.findViewById<View>(R.id.digitalSubscription).performClick()
        val paywall = lastStarted()!!
        assertEquals(ContentLockedActivity::class.java.name, paywall.component?.className)
        // The subscription link asks the paywall for a digital subscription through its request
        // type.
        assertEquals(RequestType.DIGITAL_SUBSCRIPTION, paywall.getSerializableExtra(ContentLockedActivity.EXTRA_REQUEST_TYPE))
    }

    @Test
    fun printSubscriberSeesTheAccountTurnsOffAudioAndLogsOut() {
        // from the start, as a user comes: billing has connected and found no purchase by then
        openApp()
        logInSubscriber(server)
        val settings = open()
        waitUntil { settings.findViewById<View>(R.id.loggedIn).visibility == View.VISIBLE }
        assertEquals("reader@example.org", settings.text(R.id.userName))
        val toggle = settings.findViewById<SwitchCompat>(R.id.audioToggle)
        // The test waits until the toggle is enabled and labeled; it is then expected to be on for
        // this subscriber.
        waitUntil { toggle.isEnabled && settings.text(R.id.audioPlayerText).isNotEmpty() }
        assertTrue(toggle.isChecked)
        toggle.performClick()
        // Turning audio off changes the text to the hint to turn it on.
        assertEquals(settings.getString(R.string.turn_on_to_show), settings.text(R.id.audioPlayerText))

        settings.findViewById<View>(R.id.logOut).performClick()
        waitUntil { settings.findViewById<View>(R.id.noSubscription).visibility == View.VISIBLE }
        // After logout the logged-in panel is no longer visible.
        assertFalse(settings.findViewById<View>(R.id.loggedIn).visibility == View.VISIBLE)
    }

    @Test
    fun digitalSubscriberSeesThePlanAndNextBillDate() {
        // the test's own purchase in the store stand-in; the app reads it through billing
        (app as HostApplication).playStore.buy("wau.subscription.monthly", "GPA.77", DateTime.now().minusDays(3).millis)
        val settings = open()
        waitUntil { settings.findViewById<View>(R.id.digitalSubscriber).visibility == View.VISIBLE }
        assertEquals(settings.getString(R.string.monthly_subscriber), settings.text(R.id.subscriberType))
        // The expected date comes from the stored purchase's expiry, read through io, formatted as
        // MM/dd/yyyy.
        val stored = io { WauDb.getInstance(app).wauPurchaseDao().getWauPurchase("wau.subscription.monthly") }!!
        assertEquals(settings.getString(R.string.next_bill_date, DateTime(stored.expDate).toString("MM/dd/yyyy")), settings.text(R.id.nextBillDate))
        settings.findViewById<View>(R.id.createAccount).performClick()
        val signup = lastStarted()!!
        assertEquals(SignupActivity::class.java.name, signup.component?.className)
        // Signup receives the stored purchase's order id.
        assertEquals(stored.orderId, signup.getStringExtra("extra: orderID"))
    }

    @Test
    fun readingSizeAndNightMode() {
        val settings = open()
        settings.findViewById<View>(R.id.fontSize).performClick()
        val options = dialogOf(settings, ReadingOptionsDialogFragment.FRAG_TAG_READING_OPTIONS)
        // The options dialog opened from settings hides its own night-mode option.
        assertEquals(View.GONE, options.findViewById<View>(R.id.nightMode).visibility)
        options.findViewById<View>(R.id.large).performClick()
        // Picking large updates the size label on the settings screen.
        assertEquals(settings.getString(R.string.large), settings.text(R.id.size))

        settings.findViewById<SwitchCompat>(R.id.nightMode).performClick()
        // The night-mode switch sets AppCompatDelegate's app-wide default night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun supportMailRateAppAndVersion() {
        val settings = open()
        // The version line is the store name followed by the version name 1.0.
        assertEquals("${settings.getString(R.string.store_name)} 1.0", settings.text(R.id.version))

        settings.findViewById<View>(R.id.emailSupport).performClick()
        val chooser = lastStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail intent is wrapped in a chooser under EXTRA_INTENT; the untyped
        // getParcelableExtra overload is deprecated, so the warning is suppressed.
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("support@helpdesk.example", MailTo.parse(mail.data.toString()).to)
        // The mail body includes the app version string.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(settings.getString(R.string.app_version, "1.0")))

        settings.findViewById<View>(R.id.recommend).performClick()
        val rate = lastStarted()!!
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // The rate link opens the store URL from resources with ACTION_VIEW.
        assertEquals(Uri.parse(settings.getString(R.string.store_url)), rate.data)
    }
}
