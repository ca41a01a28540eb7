/*
 * Binds the card_compose_match_parent layout: a CardView root with a single ComposeView. bind is
 * the one place the views are resolved. It throws a NullPointerException naming composeView if
 * that child is missing.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class CardComposeMatchParentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ComposeView composeView;

  private CardComposeMatchParentBinding(@NonNull final CardView rootView,
      @NonNull final ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static CardComposeMatchParentBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardComposeMatchParentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent, if any, shapes the root's layout params. The root joins it only through the
    // addView below, which requires parent to be non-null.
    final View root = inflater.inflate(R.layout.card_compose_match_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardComposeMatchParentBinding bind(@NonNull final View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.composeView;
      final ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Any root that is not a CardView makes this cast throw ClassCastException.
      return new CardComposeMatchParentBinding((CardView) rootView, composeView);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
