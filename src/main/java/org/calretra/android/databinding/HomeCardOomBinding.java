/*
 * Binds the home_card_oom layout: a CardView root with two ImageViews, oomImage and oomLock, and a
 * TextView, textView3. inflate builds the tree and attaches it only on request, and bind looks up
 * the three children in order, returning a binding only when all of them exist.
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

/**
 * Field values are fixed at construction and each one refers to a child of rootView found by bind.
 */
public final class HomeCardOomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView oomImage;

  @NonNull
  public final ImageView oomLock;

  @NonNull
  public final TextView textView3;

  private HomeCardOomBinding(@NonNull CardView rootView, @NonNull ImageView oomImage,
      @NonNull ImageView oomLock, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.oomImage = oomImage;
    this.oomLock = oomLock;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardOomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardOomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the card itself rather than parent; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.home_card_oom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardOomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the error path,
    // with id naming that lookup.
    missingId: {
      id = R.id.oomImage;
      ImageView oomImage = ViewBindings.findChildViewById(rootView, id);
      if (oomImage == null) {
        break missingId;
      }

      id = R.id.oomLock;
      ImageView oomLock = ViewBindings.findChildViewById(rootView, id);
      if (oomLock == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below rootView.
      return new HomeCardOomBinding((CardView) rootView, oomImage, oomLock, textView3);
    }
    // If oomImage is found but oomLock is not, id is R.id.oomLock here, textView3 is never
    // searched for, and the message names oomLock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
