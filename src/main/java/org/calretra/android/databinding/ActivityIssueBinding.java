/*
 * Maps the issue screen layout, rooted in a FrameLayout, onto 22 non-null view fields. These cover
 * the cover image, header, issue and article texts, lock overlay, downloading overlay, progress
 * spinner, and the cards and containers for inside-this-issue, special features and the publisher
 * letter. Inflation always ends in bind, which resolves every field by id in a fixed sequence. It
 * stops at the first absent view with a NullPointerException naming it. Nothing here is optional,
 * so a layout lacking any one of these ids cannot be bound, and a built instance never holds a
 * null view.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ActivityIssueBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, which returns it typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView articleSubtitle;

  @NonNull
  public final ImageView articleThumbnail;

  @NonNull
  public final TextView articleTitle;

  /**
   * Declared as plain View, so only View methods are available without a cast. The same applies to
   * colorOverlay and lockBackground.
   */
  @NonNull
  public final View colorBlock;

  @NonNull
  public final View colorOverlay;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CardView coverImageContainer;

  @NonNull
  public final FrameLayout downloadingOverlay;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final CardView insideThisIssue;

  @NonNull
  public final LinearLayout insideThisIssueContainer;

  @NonNull
  public final TextView issueSubtitle;

  @NonNull
  public final TextView issueTitle;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final View lockBackground;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final CardView publisherLetter;

  @NonNull
  public final TextView publisherLetterAuthor;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CardView specialFeatures;

  @NonNull
  public final LinearLayout specialFeaturesContainer;

  @NonNull
  public final CardView thumbnailCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityIssueBinding(@NonNull FrameLayout rootView, @NonNull TextView articleSubtitle,
      @NonNull ImageView articleThumbnail, @NonNull TextView articleTitle,
      @NonNull View colorBlock, @NonNull View colorOverlay, @NonNull ImageView coverImage,
      @NonNull CardView coverImageContainer, @NonNull FrameLayout downloadingOverlay,
      @NonNull LinearLayout header, @NonNull CardView insideThisIssue,
      @NonNull LinearLayout insideThisIssueContainer, @NonNull TextView issueSubtitle,
      @NonNull TextView issueTitle, @NonNull ImageView lock, @NonNull View lockBackground,
      @NonNull ProgressBar progressSpinner, @NonNull CardView publisherLetter,
      @NonNull TextView publisherLetterAuthor, @NonNull ScrollView scroll,
      @NonNull CardView specialFeatures, @NonNull LinearLayout specialFeaturesContainer,
      @NonNull CardView thumbnailCard) {
    this.rootView = rootView;
    this.articleSubtitle = articleSubtitle;
    this.articleThumbnail = articleThumbnail;
    this.articleTitle = articleTitle;
    this.colorBlock = colorBlock;
    this.colorOverlay = colorOverlay;
    this.coverImage = coverImage;
    this.coverImageContainer = coverImageContainer;
    this.downloadingOverlay = downloadingOverlay;
    this.header = header;
    this.insideThisIssue = insideThisIssue;
    this.insideThisIssueContainer = insideThisIssueContainer;
    this.issueSubtitle = issueSubtitle;
    this.issueTitle = issueTitle;
    this.lock = lock;
    this.lockBackground = lockBackground;
    this.progressSpinner = progressSpinner;
    this.publisherLetter = publisherLetter;
    this.publisherLetterAuthor = publisherLetterAuthor;
    this.scroll = scroll;
    this.specialFeatures = specialFeatures;
    this.specialFeaturesContainer = specialFeaturesContainer;
    this.thumbnailCard = thumbnailCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout's own root comes back while parent still
    // provides layout params. The explicit addView then attaches it, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only after the labelled block, so it always
    // names the view whose lookup failed.
    int id;
    missingId: {
      // Lookups run in field order, and only the first absent view is reported. A layout missing
      // both articleTitle and lock reports articleTitle and says nothing of lock.
      id = R.id.articleSubtitle;
      // findChildViewById returns a generic type. If the view under this id has another class, the
      // assignment throws ClassCastException instead of taking the break path.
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

      id = R.id.colorBlock;
      // Any view class is accepted for colorBlock, so only its presence is checked here.
      View colorBlock = ViewBindings.findChildViewById(rootView, id);
      if (colorBlock == null) {
        break missingId;
      }

      id = R.id.colorOverlay;
      View colorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (colorOverlay == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.coverImageContainer;
      CardView coverImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverImageContainer == null) {
        break missingId;
      }

      id = R.id.downloadingOverlay;
      FrameLayout downloadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (downloadingOverlay == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.insideThisIssue;
      CardView insideThisIssue = ViewBindings.findChildViewById(rootView, id);
      if (insideThisIssue == null) {
        break missingId;
      }

      id = R.id.insideThisIssueContainer;
      LinearLayout insideThisIssueContainer = ViewBindings.findChildViewById(rootView, id);
      if (insideThisIssueContainer == null) {
        break missingId;
      }

      id = R.id.issueSubtitle;
      TextView issueSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (issueSubtitle == null) {
        break missingId;
      }

      id = R.id.issueTitle;
      TextView issueTitle = ViewBindings.findChildViewById(rootView, id);
      if (issueTitle == null) {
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

      id = R.id.progressSpinner;
      // progressSpinner is required like every other view. There is no fallback, so a layout
      // without it fails here even if the spinner is never shown.
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.publisherLetter;
      CardView publisherLetter = ViewBindings.findChildViewById(rootView, id);
      if (publisherLetter == null) {
        break missingId;
      }

      id = R.id.publisherLetterAuthor;
      TextView publisherLetterAuthor = ViewBindings.findChildViewById(rootView, id);
      if (publisherLetterAuthor == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.specialFeatures;
      CardView specialFeatures = ViewBindings.findChildViewById(rootView, id);
      if (specialFeatures == null) {
        break missingId;
      }

      id = R.id.specialFeaturesContainer;
      LinearLayout specialFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (specialFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.thumbnailCard;
      CardView thumbnailCard = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailCard == null) {
        break missingId;
      }

      // The root's class is checked only at this cast. A root that is not a FrameLayout throws
      // ClassCastException after every lookup has already succeeded.
      return new ActivityIssueBinding((FrameLayout) rootView, articleSubtitle, articleThumbnail,
          articleTitle, colorBlock, colorOverlay, coverImage, coverImageContainer,
          downloadingOverlay, header, insideThisIssue, insideThisIssueContainer, issueSubtitle,
          issueTitle, lock, lockBackground, progressSpinner, publisherLetter, publisherLetterAuthor,
          scroll, specialFeatures, specialFeaturesContainer, thumbnailCard);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. For a
    // missing scroll view it ends in id/scroll, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
