/*
 * Binds the activity_settings layout, whose root is a FrameLayout, to one final field per required
 * view: 24 descendants found by id, plus the root itself as content. Both inflate overloads
 * inflate the layout and pass its root to bind. bind runs every lookup before calling the private
 * constructor, so a binding is only ever created with all of its views present. A layout that
 * lacks any of the ids fails inside bind with an exception naming that id.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audioPlayerText;

  @NonNull
  public final LinearLayout audioPref;

  @NonNull
  public final SwitchCompat audioToggle;

  /**
   * Refers to the same view as the private root; bind sets it by casting the root, with no id
   * lookup.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextView credits;

  @NonNull
  public final LinearLayout digitalSubscriber;

  @NonNull
  public final TextView digitalSubscription;

  @NonNull
  public final TextView emailSupport;

  @NonNull
  public final LinearLayout fontSize;

  @NonNull
  public final TextView helpFaqs;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final LinearLayout loggedIn;

  @NonNull
  public final TextView manageSubscription;

  @NonNull
  public final TextView nextBillDate;

  /**
   * A SwitchCompat, as is audioToggle; bind's lookup casts to this type, so the view under
   * nightMode must be one.
   */
  @NonNull
  public final SwitchCompat nightMode;

  @NonNull
  public final LinearLayout noSubscription;

  @NonNull
  public final TextView partnersDigitalLogin;

  @NonNull
  public final TextView printSubscriberLogin;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView subscriberType;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView version;

  /**
   * Called only from bind, and only once every lookup has returned a view, so none of these fields
   * is null.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView audioPlayerText, @NonNull LinearLayout audioPref,
      @NonNull SwitchCompat audioToggle, @NonNull FrameLayout content,
      @NonNull TextView createAccount, @NonNull TextView credits,
      @NonNull LinearLayout digitalSubscriber, @NonNull TextView digitalSubscription,
      @NonNull TextView emailSupport, @NonNull LinearLayout fontSize, @NonNull TextView helpFaqs,
      @NonNull TextView logOut, @NonNull LinearLayout loggedIn, @NonNull TextView manageSubscription,
      @NonNull TextView nextBillDate, @NonNull SwitchCompat nightMode,
      @NonNull LinearLayout noSubscription, @NonNull TextView partnersDigitalLogin,
      @NonNull TextView printSubscriberLogin, @NonNull TextView privacyPolicy,
      @NonNull TextView recommend, @NonNull TextView size, @NonNull TextView subscriberType,
      @NonNull TextView userName, @NonNull TextView version) {
    this.rootView = rootView;
    this.audioPlayerText = audioPlayerText;
    this.audioPref = audioPref;
    this.audioToggle = audioToggle;
    this.content = content;
    this.createAccount = createAccount;
    this.credits = credits;
    this.digitalSubscriber = digitalSubscriber;
    this.digitalSubscription = digitalSubscription;
    this.emailSupport = emailSupport;
    this.fontSize = fontSize;
    this.helpFaqs = helpFaqs;
    this.logOut = logOut;
    this.loggedIn = loggedIn;
    this.manageSubscription = manageSubscription;
    this.nextBillDate = nextBillDate;
    this.nightMode = nightMode;
    this.noSubscription = noSubscription;
    this.partnersDigitalLogin = partnersDigitalLogin;
    this.printSubscriberLogin = printSubscriberLogin;
    this.privacyPolicy = privacyPolicy;
    this.recommend = recommend;
    this.size = size;
    this.subscriberType = subscriberType;
    this.userName = userName;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters for the root;
    // the root is then added by hand, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which the code after the block reports.
    int id;
    // Each null result breaks out of this labeled block to the single throw below, so lookups stop
    // at the first missing view; if both nightMode and version were absent, only nightMode would
    // be reported, since it is checked first.
    missingId: {
      id = R.id.audioPlayerText;
      TextView audioPlayerText = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerText == null) {
        break missingId;
      }

      id = R.id.audioPref;
      LinearLayout audioPref = ViewBindings.findChildViewById(rootView, id);
      if (audioPref == null) {
        break missingId;
      }

      id = R.id.audioToggle;
      // findChildViewById is generic and the cast happens at this assignment, so a view of some
      // other class under this id throws ClassCastException instead of taking the missing-view
      // path.
      SwitchCompat audioToggle = ViewBindings.findChildViewById(rootView, id);
      if (audioToggle == null) {
        break missingId;
      }

      // content needs no lookup; it is the root cast to FrameLayout, and this cast runs only after
      // the first three lookups succeed, so a wrong root type surfaces here rather than at the
      // start.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.createAccount;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.credits;
      TextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.digitalSubscriber;
      LinearLayout digitalSubscriber = ViewBindings.findChildViewById(rootView, id);
      if (digitalSubscriber == null) {
        break missingId;
      }

      id = R.id.digitalSubscription;
      TextView digitalSubscription = ViewBindings.findChildViewById(rootView, id);
      if (digitalSubscription == null) {
        break missingId;
      }

      id = R.id.emailSupport;
      TextView emailSupport = ViewBindings.findChildViewById(rootView, id);
      if (emailSupport == null) {
        break missingId;
      }

      id = R.id.fontSize;
      LinearLayout fontSize = ViewBindings.findChildViewById(rootView, id);
      if (fontSize == null) {
        break missingId;
      }

      id = R.id.helpFaqs;
      TextView helpFaqs = ViewBindings.findChildViewById(rootView, id);
      if (helpFaqs == null) {
        break missingId;
      }

      id = R.id.logOut;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.loggedIn;
      LinearLayout loggedIn = ViewBindings.findChildViewById(rootView, id);
      if (loggedIn == null) {
        break missingId;
      }

      id = R.id.manageSubscription;
      TextView manageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscription == null) {
        break missingId;
      }

      id = R.id.nextBillDate;
      TextView nextBillDate = ViewBindings.findChildViewById(rootView, id);
      if (nextBillDate == null) {
        break missingId;
      }

      id = R.id.nightMode;
      SwitchCompat nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.noSubscription;
      LinearLayout noSubscription = ViewBindings.findChildViewById(rootView, id);
      if (noSubscription == null) {
        break missingId;
      }

      id = R.id.partnersDigitalLogin;
      TextView partnersDigitalLogin = ViewBindings.findChildViewById(rootView, id);
      if (partnersDigitalLogin == null) {
        break missingId;
      }

      id = R.id.printSubscriberLogin;
      TextView printSubscriberLogin = ViewBindings.findChildViewById(rootView, id);
      if (printSubscriberLogin == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.subscriberType;
      TextView subscriberType = ViewBindings.findChildViewById(rootView, id);
      if (subscriberType == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.version;
      // version is the last check; passing it is what lets control reach the constructor call.
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded; the root is cast once more for the private
      // field, so rootView and content are the same object.
      return new ActivitySettingsBinding((FrameLayout) rootView, audioPlayerText, audioPref,
          audioToggle, content, createAccount, credits, digitalSubscriber, digitalSubscription,
          emailSupport, fontSize, helpFaqs, logOut, loggedIn, manageSubscription, nextBillDate,
          nightMode, noSubscription, partnersDigitalLogin, printSubscriberLogin, privacyPolicy,
          recommend, size, subscriberType, userName, version);
    }
    // getResourceName maps the numeric id to its full resource name, so the failure message names
    // the missing id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the missing view as an exception at bind time keeps every public field non-null, so
    // callers never need null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
