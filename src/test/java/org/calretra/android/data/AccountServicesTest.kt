/*
 * Checks login against the server's accounts as they change. A login's outcome, the stored user
 * name and the subscriber type all follow from the server's record. A stored login picks up server
 * changes only when updateLogin runs again. Logging out clears the name and the subscription.
 */
package org.calretra.android.data

import org.calretra.android.data.interactor.GetSubscriberType
import org.calretra.android.data.interactor.GetUserName
import org.calretra.android.data.interactor.HasSubscription
import org.calretra.android.data.interactor.LoginUser
import org.calretra.android.data.interactor.LogoutUser
import org.calretra.android.data.repo.SubscriptionRepo
import org.calretra.android.data.repo.SubscriptionRepo.Companion.SubscriberType
import org.calretra.android.data.repo.SubscriptionRepo.Status
import org.calretra.android.io
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountServicesTest : ServerTest() {
    /**
     * Both helpers run on the IO dispatcher, since the repository may block on the network or the
     * database.
     */
    private fun subscribed() = io { HasSubscription(s.subscriptionRepo).execute() }
    private fun type() = io { GetSubscriberType(s.subscriptionRepo).execute() }

    @Test
    fun logInAsReaderOrSubscriberAndLogOut() {
        val email = "reader@example.com"
        server.addAccount(email, "pw1")
        val login = LoginUser(s.subscriptionRepo)
        assertEquals(Status.LoginUnsubscribed, io { login.execute(email, "pw1") })
        // The user name is read from what the login stored, without going back to the server.
        assertEquals(email, GetUserName(s.subscriptionRepo)())
        assertFalse(subscribed())
        // A wrong password comes back as a result and is not thrown.
        assertTrue(io { login.execute(email, "wrong") } is Status.InvalidUserPass)

        server.makeSubscriber(email, SubscriptionRepo.STATUS_ACTIVE)
        // The same credentials give a different result once the server marks the account as
        // active.
        assertEquals(Status.LoginSubscribed, io { login.execute(email, "pw1") })
        assertTrue(subscribed())
        assertEquals(SubscriberType.PRINT, type())
        // the stored login is asked again at app start (PreloadAppData)
        server.makeSubscriber(email, SubscriptionRepo.STATUS_ACTIVE, partners = true)
        io { s.subscriptionRepo.updateLogin() }
        // The partner flag turns the type from PRINT into PARTNER.
        assertEquals(SubscriberType.PARTNER, type())
        server.makeSubscriber(email, SubscriptionRepo.STATUS_EXPIRED)
        io { s.subscriptionRepo.updateLogin() }
        // An expired status keeps a print type but counts as not subscribed.
        assertEquals(SubscriberType.PRINT_EXPIRED, type())
        assertFalse(subscribed())

        io { LogoutUser(s.subscriptionRepo).execute() }
        assertNull(GetUserName(s.subscriptionRepo)())
        // After logout the type falls back to NO_SUBSCRIPTION.
        assertEquals(SubscriberType.NO_SUBSCRIPTION, type())
    }
}
