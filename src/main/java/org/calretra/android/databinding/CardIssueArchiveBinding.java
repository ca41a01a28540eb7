/*
 * Binds the card_issue_archive layout, a CardView root with an ImageView named icon and a TextView
 * named label. bind resolves icon and then label by id. It also exposes the root card a second
 * time through the root field.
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

public final class CardIssueArchiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Holds the same CardView object that getRoot returns; bind sets both from the one rootView.
   */
  @NonNull
  public final CardView root;

  private CardIssueArchiveBinding(@NonNull final CardView rootView,
      @NonNull final ImageView icon, @NonNull final TextView label, @NonNull final CardView root) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.root = root;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardIssueArchiveBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Used when a parent is known, so the inflater can build matching layout params for the root.
   * Adding the root to the parent happens by hand, and only when attachToParent is true.
   */
  @NonNull
  public static CardIssueArchiveBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.card_issue_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardIssueArchiveBinding bind(@NonNull final View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.icon;
      final ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      final TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // There is no lookup for root: the passed view itself is cast. A root that is not a CardView
      // therefore throws ClassCastException here rather than a missing-id error.
      final CardView root = (CardView) rootView;

      return new CardIssueArchiveBinding((CardView) rootView, icon, label, root);
    }
    // id names the first of icon or label that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
