/*
 * Binds the item_issue_article layout into a holder that exposes its subtitle, thumbnail, title,
 * lock icon, lock background and thumbnail card. inflate inflates against an optional parent and
 * hands the root to bind. bind resolves the six children in declaration order, and only when all
 * are present casts the root to ConstraintLayout and builds the holder. A missing child ends
 * binding with a NullPointerException carrying that child's resource name.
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

public final class ItemIssueArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleSubtitle;

  @NonNull
  public final ImageView articleThumbnail;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final ImageView lock;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View lockBackground;

  @NonNull
  public final CardView thumbnailCard;

  /**
   * Private, so bind is the only path that creates instances, and every field it passes has
   * already passed a null check or a cast.
   */
  private ItemIssueArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleSubtitle, @NonNull ImageView articleThumbnail,
      @NonNull TextView articleTitle, @NonNull ImageView lock, @NonNull View lockBackground,
      @NonNull CardView thumbnailCard) {
    this.rootView = rootView;
    this.articleSubtitle = articleSubtitle;
    this.articleThumbnail = articleThumbnail;
    this.articleTitle = articleTitle;
    this.lock = lock;
    this.lockBackground = lockBackground;
    this.thumbnailCard = thumbnailCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_issue_article, parent, false);
    // Attaching is kept out of the inflater call so the inflated view is the item root. parent is
    // still used for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleSubtitle;
      TextView articleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (articleSubtitle == null) {
        break missingId;
      }

      id = R.id.articleThumbnail;
      ImageView articleThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (articleThumbnail == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lockBackground;
      View lockBackground = ViewBindings.findChildViewById(rootView, id);
      if (lockBackground == null) {
        break missingId;
      }

      id = R.id.thumbnailCard;
      CardView thumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCard == null) {
        break missingId;
      }

      return new ItemIssueArticleBinding((ConstraintLayout) rootView, articleSubtitle,
          articleThumbnail, articleTitle, lock, lockBackground, thumbnailCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
