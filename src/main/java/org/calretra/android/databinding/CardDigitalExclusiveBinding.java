/*
 * Binds the card_digital_exclusive layout, a CardView root with category and title TextViews and
 * an ImageView named img. Both inflate methods hand the inflated root to bind. bind looks the
 * three children up by id and passes them, with the cast root, to the private constructor. A
 * missing child ends binding with a NullPointerException naming that child's id.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class CardDigitalExclusiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  private CardDigitalExclusiveBinding(@NonNull final CardView rootView,
      @NonNull final TextView category, @NonNull final ImageView img,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent.
   */
  @NonNull
  public static CardDigitalExclusiveBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDigitalExclusiveBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches. The addView below does so only when attachToParent is true, and
    // then it needs a non-null parent.
    final View root = inflater.inflate(R.layout.card_digital_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDigitalExclusiveBinding bind(@NonNull final View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // Lookups run in the order category, img, title. If img and title are both absent, id stops at
    // R.id.img and only that name appears in the error.
    missingId: {
      id = R.id.category;
      final TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.img;
      final ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new CardDigitalExclusiveBinding((CardView) rootView, category, img, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
