/*
 * Binds the activity_splash layout to final typed fields: a FrameLayout root with 18 required
 * descendants. These are TextViews, ImageViews, two ConstraintLayout containers, a ScrollView and
 * two views typed only as View. Both inflate overloads inflate the layout and pass the root to
 * bind. bind checks each id in a fixed order and constructs the binding only after every lookup
 * has found its view. If any is absent, bind stops at the first one and throws an exception
 * carrying its resource name.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView annualButton;

  @NonNull
  public final TextView annualPrice;

  /**
   * Typed as plain View, so any widget class under this id satisfies the binding; the same holds
   * for overlay.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ConstraintLayout digitalSubscription;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoCenter;

  @NonNull
  public final TextView monthlyButton;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView noThanks;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView partnerLogin;

  @NonNull
  public final TextView printHeader;

  @NonNull
  public final TextView printLogin;

  @NonNull
  public final ConstraintLayout printSubscription;

  /**
   * A ScrollView found under signUp; a view of another class under that id makes bind throw
   * ClassCastException rather than report it missing.
   */
  @NonNull
  public final ScrollView signUp;

  @NonNull
  public final TextView storeSubscription;

  @NonNull
  public final TextView textView4;

  /**
   * Private: only bind constructs bindings, and only with every argument non-null.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull TextView annualButton,
      @NonNull TextView annualPrice, @NonNull View background,
      @NonNull ConstraintLayout digitalSubscription, @NonNull TextView disclaimer,
      @NonNull ImageView logo, @NonNull ImageView logoCenter, @NonNull TextView monthlyButton,
      @NonNull TextView monthlyPrice, @NonNull TextView noThanks, @NonNull View overlay,
      @NonNull TextView partnerLogin, @NonNull TextView printHeader, @NonNull TextView printLogin,
      @NonNull ConstraintLayout printSubscription, @NonNull ScrollView signUp,
      @NonNull TextView storeSubscription, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.annualButton = annualButton;
    this.annualPrice = annualPrice;
    this.background = background;
    this.digitalSubscription = digitalSubscription;
    this.disclaimer = disclaimer;
    this.logo = logo;
    this.logoCenter = logoCenter;
    this.monthlyButton = monthlyButton;
    this.monthlyPrice = monthlyPrice;
    this.noThanks = noThanks;
    this.overlay = overlay;
    this.partnerLogin = partnerLogin;
    this.printHeader = printHeader;
    this.printLogin = printLogin;
    this.printSubscription = printSubscription;
    this.signUp = signUp;
    this.storeSubscription = storeSubscription;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout parameters; the
    // addView below attaches the root only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that came back null.
    int id;
    // Each failed check breaks to the throw after this block; lookups run top to bottom, so with
    // both logo and signUp absent, only logo is reported.
    missingId: {
      id = R.id.annualButton;
      TextView annualButton = ViewBindings.findChildViewById(rootView, id);
      if (annualButton == null) {
        break missingId;
      }

      id = R.id.annualPrice;
      TextView annualPrice = ViewBindings.findChildViewById(rootView, id);
      if (annualPrice == null) {
        break missingId;
      }

      id = R.id.background;
      // Because the target type is View, no cast can fail here; only a missing id leaves this
      // lookup through the break.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.digitalSubscription;
      ConstraintLayout digitalSubscription = ViewBindings.findChildViewById(rootView, id);
      if (digitalSubscription == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoCenter;
      ImageView logoCenter = ViewBindings.findChildViewById(rootView, id);
      if (logoCenter == null) {
        break missingId;
      }

      id = R.id.monthlyButton;
      TextView monthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyButton == null) {
        break missingId;
      }

      id = R.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.noThanks;
      TextView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.partnerLogin;
      TextView partnerLogin = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogin == null) {
        break missingId;
      }

      id = R.id.printHeader;
      TextView printHeader = ViewBindings.findChildViewById(rootView, id);
      if (printHeader == null) {
        break missingId;
      }

      id = R.id.printLogin;
      TextView printLogin = ViewBindings.findChildViewById(rootView, id);
      if (printLogin == null) {
        break missingId;
      }

      // printSubscription and digitalSubscription must both be ConstraintLayouts, since the
      // assignment casts the found view to that type.
      id = R.id.printSubscription;
      ConstraintLayout printSubscription = ViewBindings.findChildViewById(rootView, id);
      if (printSubscription == null) {
        break missingId;
      }

      id = R.id.signUp;
      ScrollView signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.storeSubscription;
      TextView storeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (storeSubscription == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the root is cast to FrameLayout here, so a root
      // of another type throws ClassCastException even though every child was found.
      return new ActivitySplashBinding((FrameLayout) rootView, annualButton, annualPrice,
          background, digitalSubscription, disclaimer, logo, logoCenter, monthlyButton,
          monthlyPrice, noThanks, overlay, partnerLogin, printHeader, printLogin, printSubscription,
          signUp, storeSubscription, textView4);
    }
    // getResourceName maps the numeric id back to its resource name for the message; the resulting
    // NullPointerException is raised at bind time, before any caller could read a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
