/*
 * Runs the settings screen. It inflates the layout through the chrome delegate and wires click
 * handlers for font size, support email, web pages and store rating. It then hands itself and its
 * lifecycle scope to a presenter, which picks a subscription panel by calling the show...Details
 * methods. Each of those methods makes exactly one of the noSubscription, digitalSubscriber and
 * loggedIn panels visible. Reading size updates arrive through an observer held only between
 * onResume and onPause. The night mode switch is rebound on every resume. The daily readings audio
 * toggle either forwards changes to the presenter or, for non-subscribers, swallows touches and
 * shows an upsell dialog.
 */
package org.calretra.android.view.setting

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import org.calretra.android.R
import org.calretra.android.data.entity.WauPurchase
import org.calretra.android.data.repo.WebRepo
import org.calretra.android.databinding.ActivitySettingsBinding
import org.calretra.android.ext.fromHtmlCompat
import org.calretra.android.ext.show
import org.calretra.android.util.EnvironmentUtil
import org.calretra.android.util.LangUtil
import org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefDataObservable
import org.calretra.android.view.readingoptions.NightModePrefDataObservable
import org.calretra.android.view.readingoptions.ReadingOptionsDialogFragment
import org.calretra.android.view.readingoptions.ReadingSize
import org.calretra.android.view.readingoptions.ReadingSizeChangedObserver
import org.calretra.android.view.readingoptions.ReadingSizePrefObservable
import org.calretra.android.view.subscription.ContentLockedActivity
import org.calretra.android.view.subscription.LoginActivity
import org.calretra.android.view.subscription.SignupActivity
import org.calretra.android.view.theming.DailyReadingAudioDialogView
import org.calretra.android.view.web.WebActivity
import timber.log.Timber

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), ReadingSizeChangedObserver, SettingsPresenter.View {

  @Inject lateinit var readingSizePrefObservable: ReadingSizePrefObservable
  @Inject lateinit var nightModePrefDataObservable: NightModePrefDataObservable
  @Inject lateinit var presenter: SettingsPresenter
  @Inject lateinit var langUtil: LangUtil
  @Inject lateinit var audioPlayerVisibilityPrefDataObservable: AudioPlayerVisibilityPrefDataObservable
  private lateinit var binding: ActivitySettingsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = chromeDelegate.setContentBinding(ActivitySettingsBinding.inflate(layoutInflater))

    title = getString(R.string.settings_support)

    // The presenter is registered for this activity's lifecycle events before attach at the end of
    // onCreate, so it is already observing when it gets the view.
    lifecycle.addObserver(presenter)

    // The label is the store name and the app version name joined by a single space.
    binding.version.text = "${resources.getString(R.string.store_name)} ${EnvironmentUtil.getAppVersionName(this)}"

    setupFontSize()
    setupEmail()
    setupWebPages()
    setupRecommendThisApp()

    // Attach runs last because any presenter callback into the show...Details methods writes to
    // binding views, and those must already be inflated and wired.
    presenter.attach(this, lifecycleScope)
  }

  /**
   * Show subscription details for a Print sub
   */
  override fun showPrintSubscriptionDetails() {
    Timber.d("showPrintSubscriptionDetails")
    // Print subscribers see the logged-in panel with their user name, and log out goes through the
    // presenter.
    binding.noSubscription.show(false)
    binding.digitalSubscriber.show(false)
    binding.loggedIn.show(true)
    binding.userName.text = presenter.getUserName()
    binding.logOut.setOnClickListener { presenter.logOut() }
  }

  /**
   * Show subscription details for a Digital sub
   */
  override fun showDigitalSubscriptionDetails(purchase: WauPurchase, isLoggedIn: Boolean) {
    Timber.d("showDigitalSubscriptionDetails")
    binding.loggedIn.show(false)
    binding.noSubscription.show(false)
    binding.digitalSubscriber.show(true)
    // Builds flagged isAmazon show generic "digital subscription" and "active" text instead of
    // plan type and expiry.
    if (resources.getBoolean(R.bool.isAmazon)) {
      binding.subscriberType.text = getString(R.string.digital_subscription)
      binding.nextBillDate.text = getString(R.string.active)
    } else {
      // Only an exact match on the monthly sku counts as monthly. Every other sku, including an
      // unrecognised one, is labelled annual.
      val isMonthly = purchase.sku == "wau.subscription.monthly"
      binding.subscriberType.text =
        getString(if (isMonthly) R.string.monthly_subscriber else R.string.annual_subscriber)
      // English shows the month first and other languages show the day first. Day 5 of month 3
      // formats as 03/05/yyyy in English and 05/03/yyyy otherwise.
      val expDate = if (langUtil.isEnglish()) {
        DateTime(purchase.expDate).toString("MM/dd/yyyy", langUtil.getLocale())
      } else {
        DateTime(purchase.expDate).toString("dd/MM/yyyy", langUtil.getLocale())
      }
      // The same expiry date is shown either as the next billing date or as the end date,
      // depending on auto-renewal.
      if (purchase.isAutoRenewing) {
        binding.nextBillDate.text = getString(R.string.next_bill_date, expDate)
      } else {
        binding.nextBillDate.text = getString(R.string.subscription_ends, expDate)
      }
    }

    // The manage link is built by formatting the purchase sku into a string resource. It is wired
    // for Amazon builds too.
    val manageSubUrl = getString(R.string.manage_subscriptions_url, purchase.sku)
    val uri = manageSubUrl.toUri()
    binding.manageSubscription.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, uri)) }
    // The create-account button appears only when the user is not logged in. It passes the
    // purchase's order id to the signup screen.
    binding.createAccount.apply {
      setOnClickListener {
        SignupActivity.start(this.context, purchase.orderId)
      }
      show(!isLoggedIn)
    }
  }

  /**
   * Show details for an expired subscription
   */
  override fun showExpiredSubscriptionDetails() {
    Timber.d("showExpiredSubscriptionDetails")
    binding.noSubscription.show(false)
    binding.digitalSubscriber.show(false)
    binding.loggedIn.show(true)
    // The resource holds HTML. LinkMovementMethod is what makes the links inside it respond to
    // taps.
    binding.userName.text = getString(R.string.expired_renew_online).fromHtmlCompat()
    binding.userName.movementMethod = LinkMovementMethod.getInstance()
    // On this path the log-out button is reused: it is relabelled, and its listener now opens the
    // digital subscription flow.
    binding.logOut.text = getString(R.string.start_digital_subscription)
    binding.logOut.setOnClickListener {
      startActivity(
        ContentLockedActivity.createIntent(
          this,
          ContentLockedActivity.Companion.RequestType.DIGITAL_SUBSCRIPTION
        )
      )
    }
  }

  /**
   * Show details for different subscription levels if sub is N/A (use partner's sub or no sub)
   */
  override fun showNoSubscriptionDetails() {
    Timber.d("showNoSubscriptionDetails")
    binding.loggedIn.show(false)
    binding.noSubscription.show(true)
    binding.digitalSubscriber.show(false)
    binding.digitalSubscription.setOnClickListener {
      startActivity(
        ContentLockedActivity.createIntent(
          this,
          ContentLockedActivity.Companion.RequestType.DIGITAL_SUBSCRIPTION
        )
      )
    }
    // Print subscribers and partner subscribers are sent to the same login screen.
    binding.printSubscriberLogin.setOnClickListener {
      startActivity(Intent(this, LoginActivity::class.java))
    }
    binding.partnersDigitalLogin.setOnClickListener {
      startActivity(Intent(this, LoginActivity::class.java))
    }
  }

  private fun setupFontSize() {
    binding.fontSize.setOnClickListener {
      ReadingOptionsDialogFragment.show(supportFragmentManager, false)
    }
    // This sets the initial label from the stored preference. Later changes come through
    // onReadingSizeChanged while the observer is registered.
    binding.size.text = readingSizePrefObservable.currentSize.sizeName(this)
  }

  private fun setupWebPages() {
    binding.privacyPolicy.setOnClickListener {
      startActivity(WebActivity.createIntent(this, WebRepo.WebPageType.PRIVACY_POLICY))
    }
    binding.helpFaqs.setOnClickListener {
      startActivity(WebActivity.createIntent(this, WebRepo.WebPageType.FAQ))
    }
    binding.credits.setOnClickListener {
      startActivity(WebActivity.createIntent(this, WebRepo.WebPageType.CREDITS))
    }
  }

  private fun setupRecommendThisApp() {
    binding.recommend.setOnClickListener {
      analytics.eventRateAppClick()
      val uri = getString(R.string.store_url).toUri()
      val rateAppIntent = Intent(Intent.ACTION_VIEW, uri)
      // These flags open the store in a separate task that is not kept in this app's back stack.
      rateAppIntent.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
          Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
          Intent.FLAG_ACTIVITY_MULTIPLE_TASK
      )
      try {
        startActivity(rateAppIntent)
      } catch (e: ActivityNotFoundException) {
        // No store app to handle the link, fall back to the web store page
        startActivity(
          Intent(
            Intent.ACTION_VIEW,
            getString(R.string.store_web_url).toUri()
          )
        )
      }
    }
  }

  private fun setupEmail() {
    binding.emailSupport.setOnClickListener {
      analytics.eventEmailSupportClick()
      // Collects support details, app version, OS version, device maker and model, and store name
      // for the email body.
      val details = getString(R.string.support_details)
      val version = getString(R.string.app_version, EnvironmentUtil.getAppVersionName(this))
      val os = getString(R.string.os_version, EnvironmentUtil.getAndroidVersion())
      val device = getString(R.string.manufacturer, EnvironmentUtil.getDeviceName(), Build.MODEL)
      val appStore = getString(R.string.app_store, getString(R.string.store_name))

      // ACTION_SENDTO with mailto data narrows the chooser to email apps. isAmazon builds use
      // ACTION_SEND instead.
      val intent = if (resources.getBoolean(R.bool.isAmazon)) {
        Intent(Intent.ACTION_SEND)
      } else {
        Intent(Intent.ACTION_SENDTO)
      }
      intent.data = "mailto:support@helpdesk.example".toUri()
      intent.putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.email_support)}- $appStore")
      // The leading blank lines leave room for the user to type above the bolded diagnostic block.
      val body =
        "\n\n\n\n\n**$details**\n$appStore\n$version\n$os\n$device"
      intent.putExtra(Intent.EXTRA_TEXT, body)
      startActivity(
        Intent.createChooser(
          intent,
          this@SettingsActivity.resources.getString(R.string.choose_email)
        )
      )
    }
  }

  private fun setupNightModeControl() {
    // The checked state is set before the listener is attached, so the first bind does not write
    // the preference back. Rebinding on every resume picks up changes made on other screens.
    binding.nightMode.isChecked = nightModePrefDataObservable.isNightModeOn
    binding.nightMode.setOnCheckedChangeListener { _, isChecked ->
      nightModePrefDataObservable.isNightModeOn = isChecked
      Timber.d("nightModeOn: $isChecked")
    }
  }

  /**
   * Called by readingSizePrefObservable only between onResume and onPause, while this activity is
   * registered.
   */
  override fun onReadingSizeChanged(size: ReadingSize) {
    binding.size.text = size.sizeName(this)
  }

  override fun lockMenu() {
    // Rebuilds the chrome delegate's menu with false, and the presenter triggers this through the
    // View interface.
    chromeDelegate.setupMenu(false)
  }

  /**
   * Shows hide or show wording that matches the switch state.
   */
  private fun updateAudioPlayerText(activity: SettingsActivity, isToggled: Boolean) {
    activity.binding.audioPlayerText.text = activity.getString(
      if (isToggled) R.string.turn_off_to_hide
      else R.string.turn_on_to_show
    )
  }

  override fun showDailyReadingsAudioToggle(hasSubscription: Boolean, toggled: Boolean) {
    // The audio row appears only when the language is English, but the switch below is configured
    // either way.
    binding.audioPref.visibility = if (langUtil.isEnglish()) View.VISIBLE else View.GONE
    binding.audioToggle.isChecked = toggled
    updateAudioPlayerText(activity = this, isToggled = toggled)
    // Subscribers get a working switch. Each change goes to the presenter and refreshes the hint
    // text.
    if (hasSubscription) {
      binding.audioToggle.isEnabled = true
      binding.audioToggle.setOnCheckedChangeListener { _, isChecked ->
        presenter.toggleDailyReadingsAudio(isChecked)
        updateAudioPlayerText(activity = this, isToggled = isChecked)
      }
    } else {
      val activity = this
      // For non-subscribers every touch is consumed, so the switch never flips. The dialog opens
      // only on ACTION_UP, giving one dialog per tap.
      binding.audioToggle.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
          val dailyReadingAudioDialog = DailyReadingAudioDialogView(activity)
          val dialog = AlertDialog.Builder(activity)
            .setView(dailyReadingAudioDialog)
            .create()
            .apply {
              /**
               * The dialog's view tree gets the activity as its lifecycle owner and
               * saved state registry owner.
               */
              window?.decorView?.let { decor ->
                decor.setViewTreeLifecycleOwner(activity)
                decor.setViewTreeSavedStateRegistryOwner(activity)
              }
            }
          // The first callback only dismisses the dialog. The second opens the digital
          // subscription flow and the third opens login, and both dismiss afterwards.
          dailyReadingAudioDialog.setClickListeners(
            { dialog.dismiss() },
            {
              activity.startActivity(
                ContentLockedActivity.createIntent(
                  activity,
                  ContentLockedActivity.Companion.RequestType.DIGITAL_SUBSCRIPTION
                )
              )
              dialog.dismiss()
            },
            {
              activity.startActivity(Intent(activity, LoginActivity::class.java))
              dialog.dismiss()
            }
          )
          dialog.show()
        }
        return@setOnTouchListener true
      }
    }
  }

  override fun onResume() {
    super.onResume()
    analytics.screenName(this, "Settings")

    setupNightModeControl()
    // Registering here and unregistering in onPause keeps size callbacks from reaching a paused
    // activity.
    readingSizePrefObservable.registerObserver(this)
  }

  override fun onPause() {
    readingSizePrefObservable.unregisterObserver(this)
    super.onPause()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The chrome delegate gets the first chance at menu items. The framework default handles only
    // what the delegate declines.
    return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
  }
}
