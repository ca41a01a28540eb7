/*
 * Shows a subscriber login form, passes the typed credentials to an injected presenter, and reacts
 * to its callbacks by recoloring fields, showing error text, or returning a result to the caller.
 * onCreate builds the layout through chromeDelegate, registers the presenter as a lifecycle
 * observer and attaches itself with lifecycleScope before any click can submit. Each submit first
 * resets the labels and underlines to neutral colors, and an invalid-credentials callback turns
 * them red. On success the activity sets RESULT_OK with data saying whether the user has a
 * subscription, then finishes.
 */
package org.calretra.android.view.subscription

import android.app.Activity
import android.os.Bundle
import android.text.util.Linkify
import android.view.MenuItem
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.util.LinkifyCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.data.repo.WebRepo
import org.calretra.android.databinding.ActivityLoginBinding
import org.calretra.android.ext.setUnderlineColor
import org.calretra.android.view.chrome.ChromeDelegate
import org.calretra.android.view.web.WebActivity

/**
 * Hilt performs injection in the generated Hilt_LoginActivity base, so presenter is usable once
 * super.onCreate has returned.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginPresenter.View {

    @Inject
    lateinit var presenter: LoginPresenter

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = chromeDelegate.setContentBinding(
            ActivityLoginBinding.inflate(layoutInflater),
            toolbarType = ChromeDelegate.ToolbarType.UpEnabled
        )
        title = getString(R.string.subscriber_login)

        // Pan mode shifts the window so the focused field stays visible above the keyboard instead
        // of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Registering as an observer lets the presenter clear its view on ON_DESTROY, so results
        // that arrive late are dropped instead of touching a destroyed activity.
        lifecycle.addObserver(presenter)
        // Must run before the login button can be tapped, since submitLogin does nothing while the
        // presenter has no scope or view.
        presenter.attach(this, lifecycleScope)

        binding.btnLogin.setOnClickListener {
            binding.apply {
                val labels = arrayOf(
                    usernameLabel,
                    passwordLabel
                )
                // Undoes the red error colors left by a previous failed attempt before retrying.
                labels.forEach {
                    it.setTextColor(
                        ResourcesCompat.getColor(
                            resources,
                            R.color.night_b9b9b9_808080,
                            null
                        )
                    )
                }
                val username = binding.username.editableText.toString()
                val password = binding.password.editableText.toString()
                binding.username.setUnderlineColor(R.color.key_color_medium)
                binding.password.setUnderlineColor(R.color.key_color_medium)

                val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden only when some view has focus; the 0 flag adds no extra
                // hide conditions.
                currentFocus?.let { inputManager.hideSoftInputFromWindow(it.applicationWindowToken, 0) }

                // While attached, the presenter shows loading, then calls one of showLoginSuccess,
                // showLoginFailedInvalidCred or showError, and finally hideLoading.
                presenter.submitLogin(username, if (password.isEmpty()) "default" else password)
            }
        }
        binding.faq.setOnClickListener {
            startActivity(WebActivity.createIntent(this, WebRepo.WebPageType.FAQ))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the FAQ page logs the screen again.
        analytics.screenName(this, "Login")
    }

    override fun showLoginSuccess(hasSubscription: Boolean) {
        analytics.eventLogin()

        // Hands hasSubscription back to the activity that started this one for a result.
        setResult(Activity.RESULT_OK, ContentLockedActivity.resultData(this, hasSubscription))
        finish()
    }

    override fun showLoading() {
        chromeDelegate.showLoading()
    }

    override fun hideLoading() {
        chromeDelegate.hideLoading()
    }

    /**
     * The red state stays until the next submit resets it in the click listener.
     */
    override fun showLoginFailedInvalidCred() {
        binding.apply {
            val labels = arrayOf(
                usernameLabel,
                passwordLabel
            )
            labels.forEach {
                it.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.error, null
                    )
                )
            }
            binding.username.setUnderlineColor(R.color.error)
            binding.password.setUnderlineColor(R.color.error)
            loginError.setText(R.string.login_error_invalid_cred)
            loginError.visibility = android.view.View.VISIBLE
        }
    }

    override fun showError() {
        binding.loginError.let {
            it.text = getString(R.string.login_error_unknown)
            // Makes any email address in the unknown-error message tappable.
            LinkifyCompat.addLinks(it, Linkify.EMAIL_ADDRESSES)
            it.visibility = android.view.View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // chromeDelegate gets the first chance at the item, such as the up arrow; otherwise the
        // default handling applies.
        return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }
}
