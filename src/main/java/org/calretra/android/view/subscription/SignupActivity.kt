/*
 * Runs a sign-up screen driven by a state flow. The activity reads an order ID from its launch
 * intent, gets a feature object from an injected provider, and collects its state while started,
 * redrawing the form on each emission. Input goes the other way: each keystroke in either field
 * reports both current values through credentialsUpdated, and the keyboard Done action or the
 * create button calls submitCredentials. handleStateChange sends each state to a show method, and
 * these write the state's values back into the fields through updateTextIfDistinct.
 */
package org.calretra.android.view.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.databinding.ActivitySignupBinding
import org.calretra.android.view.chrome.ChromeDelegate
import org.calretra.android.view.widgit.CreateAccountButton
import org.calretra.android.view.widgit.WauDialogFragment

@AndroidEntryPoint
class SignupActivity : Hilt_SignupActivity() {

    companion object {

        /**
         * Dialogs are shown under these tags so that a state delivered again finds the existing
         * dialog and does not stack a second copy.
         */
        private const val TAG_ACCOUNT_EXISTS_DIALOG = "tag: account exists"
        private const val TAG_ACCOUNT_CREATED_DIALOG = "tag: account created"

        /**
         * onCreate reads this extra with !!, so an intent without it crashes the activity. Build
         * launch intents through start or createIntent.
         */
        private const val EXTRA_ORDER_ID = "extra: orderID"

        fun start(context: Context, orderId: String) {
            context.startActivity(createIntent(context, orderId))
        }

        fun createIntent(context: Context, orderId: String) = Intent(context, SignupActivity::class.java)
            .putExtra(EXTRA_ORDER_ID, orderId)
    }

    @Inject lateinit var vmProvider: SignupViewModel.Provider
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = chromeDelegate.setContentBinding(
            binding = ActivitySignupBinding.inflate(layoutInflater),
            toolbarType = ChromeDelegate.ToolbarType.Closable
        )
        title = ""

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The provider gets this activity as the view-model store owner, so the feature is tied to
        // this activity's store.
        val feature = vmProvider.provide(
            vmStoreOwner = this,
            orderId = intent.getStringExtra(EXTRA_ORDER_ID)!!
        ).feature
        // Collection runs only while the activity is started. Each emission first hides any chrome
        // error, so an error stays visible only while the state is SubmissionError. The submit
        // function is passed in as the retry action.
        lifecycleScope.launchWhenStarted {
            feature.state.collect { state ->
                chromeDelegate.hideError()
                handleStateChange(state, binding, feature::submitCredentials)
            }
        }

        // Returning false leaves the Done action unconsumed, so the system's default handling
        // still runs after the submission.
        binding.inputPassword.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                feature.submitCredentials(
                    binding.inputEmail.text.toString(),
                    binding.inputPassword.text.toString(),
                )
            }
            false
        }
        binding.btnCreate.setOnClickListener {
            feature.submitCredentials(
                binding.inputEmail.text.toString(),
                binding.inputPassword.text.toString(),
            )
        }

        // Both fields share one watcher body that sends the full pair. This way the feature always
        // sees both values, whichever field changed.
        arrayOf(binding.inputEmail, binding.inputPassword)
            .forEach { field ->
                field.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // noop
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // noop
                    }

                    // This also fires for the setText calls in updateTextIfDistinct. The email
                    // field is written before the password field, so the first report can pair a
                    // new email with the old password.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        feature.credentialsUpdated(
                            binding.inputEmail.text.toString(),
                            binding.inputPassword.text.toString(),
                        )
                    }
                })
            }
    }

    internal fun handleStateChange(
        state: SignupFeature.State,
        binding: ActivitySignupBinding,
        retrySubmission: (email: String, password: String) -> Unit,
    ) {
        // Idle is drawn as an unvalidated form with empty strings. That clears both fields and,
        // because the values are blank, leaves the button Disabled.
        when (state) {
            is SignupFeature.State.Idle -> {
                showUnvalidated(
                    binding = binding,
                    email = "",
                    password = ""
                )
            }

            is SignupFeature.State.SubmissionLoading -> {
                showSubmissionLoading(
                    binding = binding,
                    email = state.credentials.email,
                    password = state.credentials.password,
                )
            }

            is SignupFeature.State.SubmissionError -> {
                // Only the chrome error is shown; the fields and the button keep their last state.
                // Retry resubmits the credentials held in the error state, not whatever is typed
                // now.
                showError(ChromeDelegate.RetryHandler {
                    retrySubmission(state.credentials.email, state.credentials.password)
                })
            }

            is SignupFeature.State.AccountExists -> {
                showAccountExists(
                    binding = binding,
                    email = state.credentials.email,
                    password = state.credentials.password
                )
            }

            is SignupFeature.State.AccountCreated -> {
                showAccountCreatedSuccess(
                    binding = binding,
                    email = state.credentials.email,
                    password = state.credentials.password,
                )
            }

            is SignupFeature.State.UnvalidatedCredentials -> {
                showUnvalidated(
                    binding = binding,
                    email = state.credentials.email,
                    password = state.credentials.password
                )
            }

            is SignupFeature.State.InvalidCredentials -> {
                showInvalidCredentials(
                    binding = binding,
                    credentials = state.credentials,
                    validationPassedOnPreviousEmail = state.validationPassedOnPreviousEmail,
                    validationPassedOnPreviousPassword = state.validationPassedOnPreviousPassword,
                )
            }
        }
    }

    private fun showError(retryHandler: ChromeDelegate.RetryHandler) {
        chromeDelegate.showError(retryHandler)
    }

    private fun showAccountExists(
        binding: ActivitySignupBinding,
        email: String,
        password: String,
    ) {
        updateUiForCredentialsWithoutValidationErrors(
            binding = binding,
            email = email,
            password = password,
        )
        // The button is enabled again so the user can change the details and submit after closing
        // the dialog.
        binding.btnCreate.state = CreateAccountButton.ButtonState.Enabled

        if (supportFragmentManager.findFragmentByTag(TAG_ACCOUNT_EXISTS_DIALOG) == null) {
            WauDialogFragment.Builder(
                resources.getString(R.string.account_creation_failed),
                resources.getString(R.string.account_creation_failed_message)
            ).apply {
                dismissBtnLabel = resources.getString(R.string.okay)
            }.build().show(supportFragmentManager, TAG_ACCOUNT_EXISTS_DIALOG)
        }
    }

    private fun showSubmissionLoading(
        binding: ActivitySignupBinding,
        email: String,
        password: String
    ) {
        updateUiForCredentialsWithoutValidationErrors(
            binding = binding,
            email = email,
            password = password,
        )
        // Fields keep the submitted values while the button shows its Loading state.
        binding.btnCreate.state = CreateAccountButton.ButtonState.Loading
    }

    private fun showUnvalidated(
        binding: ActivitySignupBinding,
        email: String,
        password: String
    ) {
        updateUiForCredentialsWithoutValidationErrors(
            binding = binding,
            email = email,
            password = password,
        )

        // Both values must be non-blank. Whitespace counts as blank: "a@b" with a password of "
        // " gives Disabled.
        val buttonState = if (email.isNotBlank() && password.isNotBlank()) {
            CreateAccountButton.ButtonState.Enabled
        } else {
            CreateAccountButton.ButtonState.Disabled
        }

        binding.btnCreate.state = buttonState
    }

    private fun showInvalidCredentials(
        binding: ActivitySignupBinding,
        credentials: SignupFeature.Credentials,
        validationPassedOnPreviousEmail: Boolean,
        validationPassedOnPreviousPassword: Boolean,
    ) {
        with(binding) {
            // The flags say whether validation passed, so they are negated here; a false flag
            // turns the label red. Only email has a message view. For the password, the pattern
            // hint turns red instead.
            inputLabelEmail.asInvalid(!validationPassedOnPreviousEmail)
            invalidEmailMessage.isVisible = !validationPassedOnPreviousEmail

            inputLabelPassword.asInvalid(!validationPassedOnPreviousPassword)
            passwordPattern.asInvalid(!validationPassedOnPreviousPassword)
        }

        binding.inputEmail.updateTextIfDistinct(credentials.email)
        binding.inputPassword.updateTextIfDistinct(credentials.password)

        // Failing validation does not disable the button; only blank fields do. For example, "x"
        // and "y" give Enabled even when both are invalid.
        val buttonState = if (credentials.email.isNotBlank() && credentials.password.isNotBlank()) {
            CreateAccountButton.ButtonState.Enabled
        } else {
            CreateAccountButton.ButtonState.Disabled
        }

        binding.btnCreate.state = buttonState
    }

    private fun showAccountCreatedSuccess(
        binding: ActivitySignupBinding,
        email: String,
        password: String,
    ) {
        updateUiForCredentialsWithoutValidationErrors(
            binding = binding,
            email = email,
            password = password
        )
        // The button is disabled so nothing can be submitted again while the success dialog is
        // shown or after it.
        binding.btnCreate.state = CreateAccountButton.ButtonState.Disabled

        if (supportFragmentManager.findFragmentByTag(TAG_ACCOUNT_CREATED_DIALOG) == null) {
            WauDialogFragment.Builder(
                resources.getString(R.string.account_created),
                resources.getString(R.string.account_created_message_template, email)
            ).apply {
                dismissBtnLabel = resources.getString(R.string.okay)
                // Dismissing the success dialog closes the activity.
                dismissActionOverride = WauDialogFragment.ActionListener {
                    // Terminate activity after dialog is dismissed
                    finish()
                }
            }.build().show(supportFragmentManager, TAG_ACCOUNT_CREATED_DIALOG)
        }
    }

    /**
     * Resets both labels and the pattern hint to gray and hides the email message, then syncs the
     * field text.
     */
    private fun updateUiForCredentialsWithoutValidationErrors(
        binding: ActivitySignupBinding,
        email: String,
        password: String,
    ) {
        with(binding) {
            inputLabelEmail.asInvalid(false)
            invalidEmailMessage.isVisible = false

            inputLabelPassword.asInvalid(false)
            passwordPattern.asInvalid(false)
        }

        binding.inputEmail.updateTextIfDistinct(email)
        binding.inputPassword.updateTextIfDistinct(password)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The chrome delegate handles the item first, which covers the Closable toolbar button.
        // The superclass sees the item only if the delegate returns false.
        return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    private fun TextView.asInvalid(isInvalid: Boolean) {
        // Red for invalid, gray otherwise. The colour is resolved without a theme.
        val colorRes = if (isInvalid) R.color.error else R.color.gray
        setTextColor(ResourcesCompat.getColor(resources, colorRes, null))
    }

    private fun EditText.updateTextIfDistinct(s: String) {
        // Skipping equal text keeps the cursor in place while the user types. It also ends the
        // loop in which the watcher reports a value and the state writes it back.
        if (text.toString() != s) {
            setText(s)
            // setText does not keep the cursor where it was, so it is moved to the end of the new
            // text.
            setSelection(s.length)
        }
    }
}
