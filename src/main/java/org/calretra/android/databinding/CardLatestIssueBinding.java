/*
 * Wraps the card_latest_issue layout so callers get typed references to its children instead of
 * repeated id lookups. Callers can inflate the layout, which hands off to bind, or call bind
 * directly on a view that already exists. Bind looks up ten children by id under the root and
 * reuses the root itself, a CardView, as the card. The first child not found ends the lookups with
 * an exception that names its resource id. Once built, the binding only holds its views, and
 * getRoot returns the card so it can be placed on screen.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * views it was built from.
 */
public final class CardLatestIssueBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object as latestIssueCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View colorOverlay;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView latestIssue;

  /**
   * Not found by id: bind casts the root view into this field.
   */
  @NonNull
  public final CardView latestIssueCard;

  @NonNull
  public final View latestIssueColorBg;

  @NonNull
  public final View latestIssueColorOverlay;

  @NonNull
  public final TextView latestIssueSubtitle;

  @NonNull
  public final TextView latestIssueTitle;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final LinearLayout tryAgain;

  private CardLatestIssueBinding(@NonNull CardView rootView, @NonNull View colorOverlay,
      @NonNull ImageView coverImage, @NonNull Guideline guideline, @NonNull TextView latestIssue,
      @NonNull CardView latestIssueCard, @NonNull View latestIssueColorBg,
      @NonNull View latestIssueColorOverlay, @NonNull TextView latestIssueSubtitle,
      @NonNull TextView latestIssueTitle, @NonNull ProgressBar progressSpinner,
      @NonNull LinearLayout tryAgain) {
    this.rootView = rootView;
    this.colorOverlay = colorOverlay;
    this.coverImage = coverImage;
    this.guideline = guideline;
    this.latestIssue = latestIssue;
    this.latestIssueCard = latestIssueCard;
    this.latestIssueColorBg = latestIssueColorBg;
    this.latestIssueColorOverlay = latestIssueColorOverlay;
    this.latestIssueSubtitle = latestIssueSubtitle;
    this.latestIssueTitle = latestIssueTitle;
    this.progressSpinner = progressSpinner;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLatestIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to read the root's layout_ attributes against,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLatestIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built from the root's layout_
    // attributes. Attaching is left to the step below, so the method returns the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.card_latest_issue, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLatestIssueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Each step sets id before its lookup, so a break always leaves the id of the view that was
    // missing.
    missingId: {
      id = R.id.colorOverlay;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // nothing matches.
      View colorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (colorOverlay == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.latestIssue;
      TextView latestIssue = ViewBindings.findChildViewById(rootView, id);
      if (latestIssue == null) {
        break missingId;
      }

      // The card is the root, so it needs no lookup. A root that is not a CardView fails this cast
      // with ClassCastException and never reaches the missing-id path.
      CardView latestIssueCard = (CardView) rootView;

      id = R.id.latestIssueColorBg;
      View latestIssueColorBg = ViewBindings.findChildViewById(rootView, id);
      if (latestIssueColorBg == null) {
        break missingId;
      }

      id = R.id.latestIssueColorOverlay;
      View latestIssueColorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (latestIssueColorOverlay == null) {
        break missingId;
      }

      id = R.id.latestIssueSubtitle;
      TextView latestIssueSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (latestIssueSubtitle == null) {
        break missingId;
      }

      id = R.id.latestIssueTitle;
      TextView latestIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (latestIssueTitle == null) {
        break missingId;
      }

      id = R.id.progressSpinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      LinearLayout tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast once more for the private
      // rootView field.
      return new CardLatestIssueBinding((CardView) rootView, colorOverlay, coverImage, guideline,
          latestIssue, latestIssueCard, latestIssueColorBg, latestIssueColorOverlay,
          latestIssueSubtitle, latestIssueTitle, progressSpinner, tryAgain);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout without
    // tryAgain gives a name ending in id/tryAgain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
