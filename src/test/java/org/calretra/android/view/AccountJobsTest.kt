/*
 * Drives the account screens end to end in Robolectric against the content server. It covers login
 * errors and unlocking a locked section by logging in from the paywall. It also covers the
 * paywall's stored prices and purchase handling, and sign-up with invalid, new and already used
 * emails. Activities are built with Robolectric.buildActivity and driven through their views.
 * Where work finishes off the main thread, the tests poll with waitUntil instead of asserting at
 * once. Activity starts are checked through lastStarted and the activity shadows.
 */
package org.calretra.android.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.calretra.android.R
import org.calretra.android.billing.subscriptionDetailsFlow
import org.calretra.android.data.cache.KeyValueStore
import org.calretra.android.data.db.WauDb
import org.calretra.android.data.entity.Sku
import org.calretra.android.view.catholicmusic.CatholicMusicActivity
import org.calretra.android.view.setting.SettingsActivity
import org.calretra.android.view.subscription.ContentLockedActivity
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestSection
import org.calretra.android.view.subscription.ContentLockedActivity.Companion.RequestType
import org.calretra.android.view.subscription.LoginActivity
import org.calretra.android.view.subscription.SignupActivity
import org.calretra.android.io
import org.calretra.android.logIn
import org.calretra.android.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@LazyApplication(LazyApplication.LazyLoad.ON)
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : StandInScreenTest() {

    /**
     * Opens the paywall for the given request type with no section; setup() has already created,
     * started and resumed it.
     */
    private fun paywall(type: RequestType = RequestType.CONTENT_LOCKED) =
        Robolectric.buildActivity(ContentLockedActivity::class.java, ContentLockedActivity.createIntent(app, type, RequestSection.NONE)).setup().get()

    // 9. Log in

    @Test
    fun loginMistakesShowTheirError() {
        // Registered first, so the second attempt below fails on the password alone and not on an
        // unknown email.
        server.addAccount("reader@example.org", "pw-1234")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val error = login.findViewById<TextView>(R.id.loginError)
        // An empty email and password must produce the invalid-credentials text.
        logIn(login, "", "")
        waitUntil { error.visibility == View.VISIBLE }
        assertEquals(login.getString(R.string.login_error_invalid_cred), error.text.toString())
        // Hidden again so the next waitUntil can only pass once the wrong password shows the error
        // anew.
        error.visibility = View.GONE
        logIn(login, "reader@example.org", "wrong")
        waitUntil { error.visibility == View.VISIBLE }
        assertFalse(login.isFinishing)
    }

    @Test
    fun subscriberLogsInBehindTheLockAndTheLockedSectionOpens() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val music = settings.findViewById<View>(R.id.btnCatholicMusic)
        // The click listener is attached after setup returns, so a click made earlier would do
        // nothing.
        waitUntil { music.hasOnClickListeners() }
        music.performClick()
        val locked = paywallStartedBy(settings, RequestSection.CATHOLIC_MUSIC)
        unlockFromPaywall(settings, locked, server)
        // Unlocking finishes the paywall, and the music screen that was asked for is the next
        // activity started.
        assertTrue(locked.isFinishing)
        assertEquals(CatholicMusicActivity::class.java.name, lastStarted()?.component?.className)
    }

    // 10. Paywall

    @Test
    fun paywallShowsStoredPricesAndBuyingWithoutAStoreUnlocksNothing() {
        val locked = paywall()
        val db = WauDb.getInstance(app)
        // Prices to fall back on, inserted through io before the failed store answer below is fed
        // in.
        io { db.skuDao().insertAll(listOf(Sku("wau.subscription.monthly", "$4.99"), Sku("wau.subscription.yearly", "$49.99"))) }
        // the store's query fails: the screen shows the prices stored from its last answer
        val failed = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE).build()
        // Feeds the failed result with no product details straight into the paywall's billing
        // handler.
        runBlocking { subscriptionDetailsFlow(failed, emptyList(), locked.billing) }
        assertEquals(locked.getString(R.string.cost_per_month, "$4.99"), locked.findViewById<TextView>(R.id.monthlyCost).text.toString())
        assertEquals(locked.getString(R.string.cost_per_year, "$49.99"), locked.findViewById<TextView>(R.id.yearlyCost).text.toString())

        // With no store behind it, tapping monthly must leave the paywall open, start nothing and
        // record no purchase.
        locked.findViewById<View>(R.id.monthlyButton).performClick()
        settle()
        assertFalse(locked.isFinishing)
        assertNull(lastStarted())
        assertTrue(io { db.wauPurchaseDao().getWauPurchases() }.isEmpty())
    }

    @Test
    fun aPurchaseLeadsToSignUp() {
        val locked = paywall(RequestType.DIGITAL_SUBSCRIPTION)
        val now = System.currentTimeMillis()
        // A completed purchase (purchaseState 0) with purchaseToken token-1; the sign-up extra
        // checked below carries this token, not the orderId.
        val purchase = Purchase("""{"orderId":"GPA.1234","packageName":"org.calretra.android","productId":"wau.subscription.monthly",
            "purchaseTime":$now,"purchaseState":0,"purchaseToken":"token-1","autoRenewing":true,"acknowledged":true}""", "signature")
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Called directly, as the store's purchase callback would be.
        locked.billing.onPurchasesUpdated(ok, listOf(purchase))
        waitUntil { locked.isFinishing }
        val signup = lastStarted()!!
        assertEquals(SignupActivity::class.java.name, signup.component?.className)
        assertEquals("token-1", signup.getStringExtra("extra: orderID"))
        // The paywall reports success to its caller as it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(locked).resultCode)
    }

    // 11. Sign up

    private fun signUp(email: String, password: String): SignupActivity {
        // Sign-up for the order GPA.1234. Both fields are typed, and Create is clicked once it
        // becomes enabled.
        val signup = Robolectric.buildActivity(SignupActivity::class.java, SignupActivity.createIntent(app, "GPA.1234")).setup().get()
        // each keystroke updates the state on IO; typed at once, a late update for the email
        // alone would clear the password again
        signup.findViewById<EditText>(R.id.inputEmail).setText(email)
        settle(300)
        signup.findViewById<EditText>(R.id.inputPassword).setText(password)
        val create = signup.findViewById<View>(R.id.btnCreate)
        // Create only enables after the typed state has landed, so clicking at once could do
        // nothing.
        waitUntil { create.isEnabled }
        create.performClick()
        return signup
    }

    @Test
    fun signupFlagsAnInvalidEmailAndPassword() {
        // The email has no @ and the password is short, so both checks must fail.
        val signup = signUp("reader-at-example.org", "short")
        val emailMessage = signup.findViewById<View>(R.id.invalidEmailMessage)
        waitUntil { emailMessage.visibility == View.VISIBLE }
        // A failing password is flagged by turning the pattern hint to the error colour.
        assertEquals(ContextCompat.getColor(signup, R.color.error), signup.findViewById<TextView>(R.id.passwordPattern).currentTextColor)
        assertFalse(signup.isFinishing)
    }

    @Test
    fun signupCreatesTheAccountAndLogsIn() {
        val signup = signUp("new@example.org", "long-enough")
        // The success dialog is found by its fragment tag; by the time it shows, the new account's
        // user id is stored.
        val shown = dialogOf(signup, "tag: account created")
        assertTrue(KeyValueStore(app).getUserId()!!.isNotEmpty())
        assertEquals(signup.getString(R.string.account_created), shown.findViewById<TextView>(R.id.header).text.toString())
        // Dismissing the dialog closes the sign-up screen as well.
        shown.findViewById<View>(R.id.cancel).performClick()
        waitUntil { signup.isFinishing }
    }

    @Test
    fun signupWithATakenEmailShowsTheFailure() {
        server.addAccount("taken@example.org", "whatever-1")
        val signup = signUp("taken@example.org", "long-enough")
        assertEquals(signup.getString(R.string.account_creation_failed),
            dialogOf(signup, "tag: account exists").findViewById<TextView>(R.id.header).text.toString())
        // A failed sign-up stores either no user id or an empty one.
        assertNull(KeyValueStore(app).getUserId()?.takeIf { it.isNotEmpty() })
        // Create is enabled again so the reader can retry.
        assertTrue(signup.findViewById<View>(R.id.btnCreate).isEnabled)
    }
}
