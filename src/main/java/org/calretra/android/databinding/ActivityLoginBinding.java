/*
 * Binds the login screen layout, rooted in a ScrollView, exposing ten views as typed fields: the
 * username and password inputs with their labels, the login button, an error text, a header, and
 * the subscriber help and FAQ texts. inflate produces the view tree, and bind resolves all ten
 * views by id in declaration order. It throws a NullPointerException naming the first one absent.
 * Every field is required, so once an instance exists callers can use any of them without a null
 * check.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as Button. The view under btnLogin must be a Button or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView header;

  /**
   * Required like the others. bind checks only that this view exists, not whether it is visible.
   */
  @NonNull
  public final TextView loginError;

  /**
   * Typed as EditText rather than TextView, so callers get EditText's editable text without a
   * cast. username is typed the same way.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView subscriberHelpHeader;

  @NonNull
  public final TextView subscriberHelpMessage;

  @NonNull
  public final EditText username;

  @NonNull
  public final TextView usernameLabel;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull TextView faq, @NonNull TextView header, @NonNull TextView loginError,
      @NonNull EditText password, @NonNull TextView passwordLabel,
      @NonNull TextView subscriberHelpHeader, @NonNull TextView subscriberHelpMessage,
      @NonNull EditText username, @NonNull TextView usernameLabel) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.faq = faq;
    this.header = header;
    this.loginError = loginError;
    this.password = password;
    this.passwordLabel = passwordLabel;
    this.subscriberHelpHeader = subscriberHelpHeader;
    this.subscriberHelpMessage = subscriberHelpMessage;
    this.username = username;
    this.usernameLabel = usernameLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root comes back instead of the parent. The
    // explicit addView attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the message after the block names the missing view.
    // With username absent, the message ends in id/username.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loginError;
      TextView loginError = ViewBindings.findChildViewById(rootView, id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordLabel;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.subscriberHelpHeader;
      TextView subscriberHelpHeader = ViewBindings.findChildViewById(rootView, id);
      if (subscriberHelpHeader == null) {
        break missingId;
      }

      id = R.id.subscriberHelpMessage;
      TextView subscriberHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (subscriberHelpMessage == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameLabel;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all ten lookups succeed.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, faq, header, loginError,
          password, passwordLabel, subscriberHelpHeader, subscriberHelpMessage, username,
          usernameLabel);
    }
    // This line is reached only by a break, never by falling through, because the block ends with
    // a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
