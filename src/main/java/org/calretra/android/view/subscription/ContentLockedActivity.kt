/*
 * Shows a subscription paywall whose text and visible controls depend on the RequestType passed in
 * the launching intent, and implements the presenter's View callbacks for setup, pricing, loading
 * and purchase completion. Login buttons open LoginActivity for a result; the monthly and annual
 * buttons start a purchase through the billing object. On a successful login with a subscription,
 * or a completed purchase, the screen returns RESULT_OK with the section and page it was opened
 * with, then finishes. The binding must exist before buttonSetup and presenter.attach run, since
 * both touch views.
 */
package org.calretra.android.view.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.billing.WauBillingImpl
import org.calretra.android.data.entity.Sku
import org.calretra.android.databinding.ActivityContentLockedBinding
import org.calretra.android.ext.fromHtmlCompat
import org.calretra.android.ext.show
import org.calretra.android.view.chrome.ChromeDelegate

@AndroidEntryPoint
class ContentLockedActivity : Hilt_ContentLockedActivity(), ContentLockedPresenter.View {

    @Inject
    lateinit var presenter: ContentLockedPresenter

    @Inject
    lateinit var billing: WauBillingImpl

    private lateinit var binding: ActivityContentLockedBinding

    /**
     * Empty until setup picks a name from type; it is only sent to analytics after that choice.
     */
    private var screenName = ""

    /**
     * Replaced in onCreate by the launching extra, and switched to EXPIRED when a login returns
     * without a subscription.
     */
    override var type: RequestType = RequestType.CONTENT_LOCKED

    companion object {
        const val EXTRA_HAS_SUBSCRIPTION = "extra:hasSubscription"
        const val EXTRA_REQUEST_PAGE = "extra:requestPage"
        const val EXTRA_REQUEST_SECTION = "extra:requestSection"
        const val EXTRA_REQUEST_TYPE = "extra:requestType"
        /**
         * Matched in onActivityResult to tell the login result apart from other results.
         */
        const val REQUEST_CODE_LOGIN = 987

        /**
         * The section defaults to NONE, so a caller that omits it still sends a value that
         * onLoginComplete can cast without failing; the page may be null.
         */
        fun createIntent(
            context: Context,
            type: RequestType,
            section: RequestSection = RequestSection.NONE,
            page: Serializable? = null
        ): Intent {
            return Intent(context, ContentLockedActivity::class.java).apply {
                putExtra(EXTRA_REQUEST_TYPE, type)
                putExtra(EXTRA_REQUEST_SECTION, section)
                putExtra(EXTRA_REQUEST_PAGE, page)
            }
        }

        /**
         * Carries the original section and page back so the caller can resume what the user asked
         * for; it does not carry the request type.
         */
        fun resultData(
            context: Context,
            hasSubscription: Boolean,
            section: RequestSection = RequestSection.NONE,
            page: Serializable? = null,
        ): Intent {
            return Intent(context, ContentLockedActivity::class.java).apply {
                putExtra(EXTRA_HAS_SUBSCRIPTION, hasSubscription)
                putExtra(EXTRA_REQUEST_SECTION, section)
                putExtra(EXTRA_REQUEST_PAGE, page)
            }
        }

        enum class RequestType {
            CONTENT_LOCKED,
            DIGITAL_SUBSCRIPTION,
            EXPIRED,
        }

        enum class RequestSection {
            NONE,
            DAILY_READING,
            ISSUE,
            OOM,
            COMPLETE_MASS,
            CATHOLIC_MUSIC
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentBinding = ActivityContentLockedBinding.inflate(layoutInflater)

        // The delegate wraps the content view and hands back the same binding, which every later
        // view access goes through.
        binding = chromeDelegate.setContentBinding(
            contentBinding,
            toolbarType = ChromeDelegate.ToolbarType.UpEnabled
        )

        // Registered before attach, so the presenter is already observing the lifecycle when it
        // starts work.
        lifecycle.addObserver(presenter)

        // The cast expects a non-null RequestType, so starting this screen without
        // EXTRA_REQUEST_TYPE throws here.
        type = intent.getSerializableExtra(EXTRA_REQUEST_TYPE) as RequestType

        buttonSetup()
        presenter.attach(this, this.lifecycleScope)
    }

    /**
     * Can run more than once: onActivityResult calls it again after changing type, and each call
     * reports the screen to analytics again.
     */
    override fun setup() {
        binding.header.text =
            getString(R.string.store_subscription, getString(R.string.store_name))
        when (type) {
            RequestType.CONTENT_LOCKED -> {
                title = getString(R.string.content_locked)
                screenName = "Content Locked"
            }
            RequestType.DIGITAL_SUBSCRIPTION -> {
                title = getString(R.string.digital_subscription)
                screenName = "Digital Subscription Sign-up"
                // These branches only hide views and never show them again, so the
                // DIGITAL_SUBSCRIPTION layout drops the existing-subscriber and login options.
                binding.subRequired.show(false)
                binding.existingSubscribers.show(false)
                binding.printLogin.show(false)
                binding.digitalLogin.show(false)
            }
            RequestType.EXPIRED -> {
                title = getString(R.string.subscription_expired)
                screenName = "Subscription Expired"
                binding.subRequired.text =
                    getString(R.string.subscription_required_expired)
                binding.promo.text = getString(R.string.instant_and_two_weeks_free)
                binding.terms.text = getString(R.string.subscription_terms_no_trial)
                binding.printLogin.show(false)
                binding.digitalLogin.show(false)
                binding.exipreInfo.show(true)
                // The string is parsed as HTML, and LinkMovementMethod on the next line makes any
                // links in it clickable.
                binding.exipreInfo.text = getString(R.string.renew_online).fromHtmlCompat()
                binding.exipreInfo.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        analytics.screenName(this, screenName)
    }

    fun buttonSetup() {

        // Both login buttons do the same thing, so either one leads to the same result handling.
        arrayOf(binding.printLogin, binding.digitalLogin).forEach {
            it.setOnClickListener {
                startActivityForResult(Intent(this, LoginActivity::class.java), REQUEST_CODE_LOGIN)
            }
        }

        binding.monthlyButton.setOnClickListener {
            analytics.eventMonthlyClick()
            // These product ids must match the ids checked in showPricingDetails, or the prices
            // will not show next to their buttons.
            billing.purchaseSubscription(this@ContentLockedActivity, "wau.subscription.monthly")
        }
        binding.annualButton.setOnClickListener {
            analytics.eventAnnualClick()
            billing.purchaseSubscription(this@ContentLockedActivity, "wau.subscription.yearly")
        }
    }

    override fun showPricingDetails(skuList: List<Sku>) {
        // Any SKU with another id is ignored, and a missing SKU leaves its price text as it was.
        skuList.forEach { sku ->
            when (sku.id) {
                "wau.subscription.monthly" ->
                    binding.monthlyCost.text = getString(R.string.cost_per_month, sku.price)
                "wau.subscription.yearly" ->
                    binding.yearlyCost.text = getString(R.string.cost_per_year, sku.price)
            }
        }
    }

    override fun showLoading() {
        chromeDelegate.showLoading()
    }

    override fun hideLoading() {
        chromeDelegate.hideLoading()
    }

    override fun showError() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delegate handles the item first, for example the up button; only unhandled items
        // fall through to the default handling.
        return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_LOGIN is the code the login buttons pass; the check
        // only looks at the extra when login returned RESULT_OK with data, and a cancelled login
        // leaves the screen unchanged.
        if (requestCode == REQUEST_CODE_LOGIN
            && resultCode == RESULT_OK
            && null != data
        ) {
            // A missing extra counts as false, so the screen switches to the expired layout
            // instead of closing.
            if (data.getBooleanExtra(EXTRA_HAS_SUBSCRIPTION, false)) {
                onLoginComplete()
            } else {
                type = RequestType.EXPIRED
                setup()
            }
        }
    }

    private fun onLoginComplete() {
        // Reads section and page from the intent that opened this screen, not from the login
        // result.
        setResult(
            RESULT_OK, resultData(
                this,
                true,
                intent.getSerializableExtra(EXTRA_REQUEST_SECTION) as RequestSection,
                intent.getSerializableExtra(EXTRA_REQUEST_PAGE)
            )
        )
        finish()
    }

    override fun onDigitalSubscriptionComplete(orderId: String, showSsoPrompt: Boolean) {
        analytics.eventNewSubscription(getString(R.string.store_name))
        // Asks the presenter to refresh subscription state before the result is set and the screen
        // closes.
        presenter.updateSubscription()
        setResult(
            RESULT_OK, resultData(
                this,
                true,
                intent.getSerializableExtra(EXTRA_REQUEST_SECTION) as RequestSection,
                intent.getSerializableExtra(EXTRA_REQUEST_PAGE)
            )
        )
        if (showSsoPrompt) {
            // Started before finish so the signup screen opens on top of whatever this screen
            // returns to.
            SignupActivity.start(this, orderId)
        }
        finish()
    }
}
