/*
 * Binds the activity_signup layout to final typed fields: a ScrollView root with nine required
 * descendants, namely two EditText inputs, six TextViews and a CreateAccountButton. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up every id in turn and
 * builds the binding only when all are found; otherwise it throws with the name of the first
 * missing id.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;
import org.calretra.android.view.widgit.CreateAccountButton;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the app's own CreateAccountButton, so the view declared under btnCreate must be that
   * class or bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final CreateAccountButton btnCreate;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final TextView inputLabelEmail;

  @NonNull
  public final TextView inputLabelPassword;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final TextView invalidEmailMessage;

  @NonNull
  public final TextView passwordPattern;

  @NonNull
  public final TextView yourSubscribed;

  private ActivitySignupBinding(@NonNull ScrollView rootView,
      @NonNull CreateAccountButton btnCreate, @NonNull TextView createAccount,
      @NonNull EditText inputEmail, @NonNull TextView inputLabelEmail,
      @NonNull TextView inputLabelPassword, @NonNull EditText inputPassword,
      @NonNull TextView invalidEmailMessage, @NonNull TextView passwordPattern,
      @NonNull TextView yourSubscribed) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.createAccount = createAccount;
    this.inputEmail = inputEmail;
    this.inputLabelEmail = inputLabelEmail;
    this.inputLabelPassword = inputLabelPassword;
    this.inputPassword = inputPassword;
    this.invalidEmailMessage = invalidEmailMessage;
    this.passwordPattern = passwordPattern;
    this.yourSubscribed = yourSubscribed;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets parent's layout parameters without being added; the
    // addView below then attaches it, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw after the block can name whichever view was
    // missing.
    int id;
    // Any null lookup breaks out here, skipping the rest; a layout without both inputEmail and
    // passwordPattern reports only inputEmail, the earlier check.
    missingId: {
      id = R.id.btnCreate;
      CreateAccountButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.createAccount;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputLabelEmail;
      TextView inputLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelEmail == null) {
        break missingId;
      }

      id = R.id.inputLabelPassword;
      TextView inputLabelPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelPassword == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.invalidEmailMessage;
      TextView invalidEmailMessage = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmailMessage == null) {
        break missingId;
      }

      id = R.id.passwordPattern;
      TextView passwordPattern = ViewBindings.findChildViewById(rootView, id);
      if (passwordPattern == null) {
        break missingId;
      }

      id = R.id.yourSubscribed;
      TextView yourSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (yourSubscribed == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root stays private and is reachable only
      // through getRoot.
      return new ActivitySignupBinding((ScrollView) rootView, btnCreate, createAccount, inputEmail,
          inputLabelEmail, inputLabelPassword, inputPassword, invalidEmailMessage, passwordPattern,
          yourSubscribed);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
