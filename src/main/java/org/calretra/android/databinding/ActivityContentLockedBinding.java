/*
 * Binds the activity_content_locked layout: a ScrollView root with thirteen TextViews and three
 * plain divider Views. inflate() builds the tree and calls bind(). bind() looks up all sixteen
 * children by id, one after another, and constructs the binding only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id. The binding object only
 * holds references and adds no behaviour of its own.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ActivityContentLockedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView annualButton;

  @NonNull
  public final TextView digitalLogin;

  /**
   * The three dividers are typed as plain View, so any view class with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Field names follow the layout ids exactly as spelled. Renaming an id in the layout changes the
   * matching field name here.
   */
  @NonNull
  public final TextView exipreInfo;

  @NonNull
  public final TextView existingSubscribers;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView monthlyButton;

  @NonNull
  public final TextView monthlyCost;

  @NonNull
  public final TextView printLogin;

  @NonNull
  public final TextView promo;

  @NonNull
  public final TextView subRequired;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView yearlyCost;

  /**
   * All sixteen references are required and are stored as given. Callers reach this constructor
   * only through bind().
   */
  private ActivityContentLockedBinding(@NonNull ScrollView rootView,
      @NonNull TextView annualButton, @NonNull TextView digitalLogin, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull TextView exipreInfo,
      @NonNull TextView existingSubscribers, @NonNull TextView header,
      @NonNull TextView monthlyButton, @NonNull TextView monthlyCost, @NonNull TextView printLogin,
      @NonNull TextView promo, @NonNull TextView subRequired, @NonNull TextView terms,
      @NonNull TextView yearlyCost) {
    this.rootView = rootView;
    this.annualButton = annualButton;
    this.digitalLogin = digitalLogin;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.exipreInfo = exipreInfo;
    this.existingSubscribers = existingSubscribers;
    this.header = header;
    this.monthlyButton = monthlyButton;
    this.monthlyCost = monthlyCost;
    this.printLogin = printLogin;
    this.promo = promo;
    this.subRequired = subRequired;
    this.terms = terms;
    this.yearlyCost = yearlyCost;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes LayoutParams. addView is called
    // afterwards only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_content_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentLockedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and each one overwrites id before it searches. If, for
    // example, both promo and terms were absent, the loop would stop at promo, because promo is
    // checked first, and the message would name promo.
    missingId: {
      id = R.id.annualButton;
      TextView annualButton = ViewBindings.findChildViewById(rootView, id);
      if (annualButton == null) {
        break missingId;
      }

      id = R.id.digitalLogin;
      TextView digitalLogin = ViewBindings.findChildViewById(rootView, id);
      if (digitalLogin == null) {
        break missingId;
      }

      // Divider lookups are typed as View, so only their presence is checked, not their class.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.exipreInfo;
      TextView exipreInfo = ViewBindings.findChildViewById(rootView, id);
      if (exipreInfo == null) {
        break missingId;
      }

      id = R.id.existingSubscribers;
      TextView existingSubscribers = ViewBindings.findChildViewById(rootView, id);
      if (existingSubscribers == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.monthlyButton;
      TextView monthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (monthlyButton == null) {
        break missingId;
      }

      id = R.id.monthlyCost;
      TextView monthlyCost = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCost == null) {
        break missingId;
      }

      id = R.id.printLogin;
      TextView printLogin = ViewBindings.findChildViewById(rootView, id);
      if (printLogin == null) {
        break missingId;
      }

      id = R.id.promo;
      TextView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }

      id = R.id.subRequired;
      TextView subRequired = ViewBindings.findChildViewById(rootView, id);
      if (subRequired == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.yearlyCost;
      TextView yearlyCost = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCost == null) {
        break missingId;
      }

      // This line is reached only once all sixteen lookups have succeeded. The root must really be
      // a ScrollView, or the cast throws.
      return new ActivityContentLockedBinding((ScrollView) rootView, annualButton, digitalLogin,
          divider1, divider2, divider3, exipreInfo, existingSubscribers, header, monthlyButton,
          monthlyCost, printLogin, promo, subRequired, terms, yearlyCost);
    }
    // id still holds the first id whose lookup returned null, and that id becomes the message
    // suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
