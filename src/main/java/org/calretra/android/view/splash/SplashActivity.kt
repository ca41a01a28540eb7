/*
 * Shows the splash and subscription offer screen, and a presenter drives what it shows through the
 * View callbacks. The presenter triggers beginLogoAnimation to fade out the logo and reveal the
 * sign-up panel. It triggers showPricingDetails to fill in prices, and openHome or
 * onDigitalSubscriptionComplete to leave. Purchases go through billing with product ids that match
 * those read in showPricingDetails. Login runs as a result-returning activity.
 */
package org.calretra.android.view.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.calretra.android.R
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.billing.WauBillingImpl
import org.calretra.android.data.entity.Sku
import org.calretra.android.databinding.ActivitySplashBinding
import org.calretra.android.ext.show
import org.calretra.android.view.home.HomeActivity
import org.calretra.android.view.subscription.LoginActivity
import org.calretra.android.view.subscription.SignupActivity
import org.calretra.android.view.util.LanguageAppConfigUtil
import org.calretra.android.view.util.OrientationDelegate

/**
 * Request code that onActivityResult checks to recognise results from the login screen.
 */
private const val LOGIN_ACTIVITY_REQUEST = 987

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), SplashPresenter.View {
    private lateinit var binding: ActivitySplashBinding

    private val languageAppConfigUtil = LanguageAppConfigUtil()

    @Inject
    lateinit var analytics: WauAnalytics

    @Inject
    lateinit var orientationDelegate: OrientationDelegate

    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var billing: WauBillingImpl

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped first, so strings such as the store name resolve in the
        // app-chosen locale.
        super.attachBaseContext(languageAppConfigUtil.appendLocaleToConfigurationContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = SystemBarStyle.dark(
                ContextCompat.getColor(this, R.color.status_bar_color)
        )
        enableEdgeToEdge(style)

        // The binding is set before presenter.attach because callbacks such as beginLogoAnimation
        // read it, and an unset lateinit field would throw.
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(orientationDelegate)
        lifecycle.addObserver(presenter)
        analytics.screenName(this, "Splash")
        presenter.attach(this, lifecycleScope)

        // Pads the sign-up view by the system bar insets plus the root's own padding. For example,
        // a 63 px status bar over a root with 0 top padding gives 63 px. Returning CONSUMED keeps
        // the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val signUp = v.findViewById<ScrollView>(R.id.signUp)
            val i = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            signUp.setPadding(
                signUp.paddingLeft,
                i.top + v.paddingTop,
                signUp.paddingRight,
                i.bottom + v.paddingBottom
            )
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Click handling is wired only once the presenter starts the logo animation, so nothing
     * responds before the panel is revealed.
     */
    fun buttonSetup() {
        listOf(
                binding.printLogin,
                binding.partnerLogin
        ).forEach {
            it.setOnClickListener {
                val i = Intent(this, LoginActivity::class.java)
                startActivityForResult(i, LOGIN_ACTIVITY_REQUEST)
            }
        }

        binding.monthlyButton.setOnClickListener {
            analytics.eventMonthlyClick()
            billing.purchaseSubscription(this, "wau.subscription.monthly")
        }
        binding.annualButton.setOnClickListener {
            analytics.eventAnnualClick()
            billing.purchaseSubscription(this, "wau.subscription.yearly")
        }

        binding.noThanks.setOnClickListener { presenter.openHome() }
    }

    override fun beginLogoAnimation() {
        binding.storeSubscription.text = getString(R.string.store_subscription, getString(R.string.store_name))
        buttonSetup()
        binding.overlay.show(shouldShow = true)
        // The overlay takes one second to reach 0.85 alpha, while the logo fades out in 600 ms.
        binding.overlay.animate().alpha(0.85f).setDuration(1000)
        binding.signUp.show(shouldShow = true)
        binding.signUp.animate().alpha(1f).setDuration(1000)
        binding.logoCenter.animate().alpha(0f).setDuration(600)
    }

    override fun openHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun showPricingDetails(skuList: List<Sku>) {
        for (detail in skuList)
            // Ids other than the two plans are ignored, and a plan missing from the list leaves
            // its price label unchanged.
            when (detail.id) {
                "wau.subscription.monthly" -> {
                    binding.monthlyPrice.text = getString(R.string.cost_per_month, detail.price)
                }

                "wau.subscription.yearly" -> {
                    binding.annualPrice.text = getString(R.string.cost_per_year, detail.price)
                }
            }
    }

    override fun onDigitalSubscriptionComplete(orderId: String, showSsoPrompt: Boolean) {
        val commerceSystemName = this.getString(R.string.store_name)
        analytics.eventNewSubscription(commerceSystemName)
        presenter.updateSubscription()

        val intents = arrayListOf<Intent>()
        intents.plusAssign(Intent(this, HomeActivity::class.java))

        if (showSsoPrompt) {
            val suggestSignupActivityIntent = SignupActivity.createIntent(this, orderId)
            intents.plusAssign(suggestSignupActivityIntent)
        }

        // The last intent lands on top, so the sign-up prompt shows first with home beneath it.
        // This activity finishes either way.
        startActivities(intents.toTypedArray())
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful login refreshes the subscription and opens home; a cancelled one
        // leaves the offer screen in place.
        if (requestCode == LOGIN_ACTIVITY_REQUEST && resultCode == Activity.RESULT_OK) {
            presenter.updateSubscription()
            presenter.openHome()
        }
    }
}
