/*
 * Binds the item_digital_exclusive layout into a holder with typed fields for its category, image,
 * card and title views. inflate builds the tree and passes its root to bind. bind looks up the
 * children in a fixed order and either returns the holder or throws a NullPointerException naming
 * the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ItemDigitalExclusiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageCard;

  /**
   * Despite its name, this is the ConstraintLayout root itself, the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView title;

  private ItemDigitalExclusiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView category, @NonNull ImageView image, @NonNull CardView imageCard,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.category = category;
    this.image = image;
    this.imageCard = imageCard;
    this.relativeLayout = relativeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDigitalExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDigitalExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_digital_exclusive, parent, false);
    // Attaching is done only here, after inflating with attachment off, so bind gets the item
    // root. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDigitalExclusiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // Taken by casting the root rather than by ID lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, after category, image and imageCard are found but before
      // title is checked.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDigitalExclusiveBinding((ConstraintLayout) rootView, category, image,
          imageCard, relativeLayout, title);
    }
    // Reached only by break, with id still holding the ID that failed. For example, it holds
    // R.id.title when only the title is absent, and getResourceName turns that into its
    // package:id/title name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
