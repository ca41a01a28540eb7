/*
 * Binds the card_issue layout, a CardView root with seven children: a plain colorOverlay view, the
 * coverImage, delete and download images, a progressSpinner, a status FrameLayout and a title
 * TextView. Inflation always ends in bind, which resolves the seven children by id in a fixed
 * order and hands them, with the cast root, to the private constructor. If any child is absent,
 * binding stops at the first missing one and a NullPointerException names its id. No partial
 * binding is ever returned.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class CardIssueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as View rather than a subclass, so only View methods are available without a cast.
   */
  @NonNull
  public final View colorOverlay;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final FrameLayout status;

  @NonNull
  public final TextView title;

  private CardIssueBinding(@NonNull final CardView rootView, @NonNull final View colorOverlay,
      @NonNull final ImageView coverImage, @NonNull final ImageView delete,
      @NonNull final ImageView download, @NonNull final ProgressBar progressSpinner,
      @NonNull final FrameLayout status, @NonNull final TextView title) {
    this.rootView = rootView;
    this.colorOverlay = colorOverlay;
    this.coverImage = coverImage;
    this.delete = delete;
    this.download = download;
    this.progressSpinner = progressSpinner;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static CardIssueBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardIssueBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, the inflater only builds layout params from parent. Joining the
    // parent is done below and needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.card_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardIssueBinding bind(@NonNull final View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // Order matters only for the error. If coverImage and title are both missing, id is
    // R.id.coverImage when the block is left, and title is never looked up.
    missingId: {
      id = R.id.colorOverlay;
      final View colorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (colorOverlay == null) {
        break missingId;
      }

      id = R.id.coverImage;
      final ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.delete;
      final ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download;
      final ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.progressSpinner;
      final ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.status;
      final FrameLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new CardIssueBinding((CardView) rootView, colorOverlay, coverImage, delete, download, progressSpinner, status, title);
    }
    // Resolves the numeric id of the first missing child to its resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
