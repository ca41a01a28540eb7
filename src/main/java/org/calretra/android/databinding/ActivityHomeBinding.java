/*
 * Binds the home screen layout, rooted in a NestedScrollView, to typed fields for its cards, its
 * guidelines and the nested daily readings card. inflate creates the view tree and hands it to
 * bind. bind looks up each required view in turn and throws on the first one absent. The four
 * digital exclusive cards and both guidelines are looked up without a check, so their fields may
 * be null and callers must test them before use. The daily readings card is an included layout, so
 * it gets its own binding object, built from the view found under that id.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;
import org.calretra.android.view.home.DigitalExclusiveCard;
import org.calretra.android.view.issues.CatholicMusicCard;
import org.calretra.android.view.issues.LatestIssueCard;
import org.calretra.android.view.issues.TitleSubtitleCard;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CatholicMusicCard catholicMusicCard;

  @NonNull
  public final TitleSubtitleCard completeMassCard;

  @NonNull
  public final NestedScrollView content;

  /**
   * Holds a nested binding rather than a view. Its own bind already ran on the included root, so
   * the views inside it are resolved too.
   */
  @NonNull
  public final HomeCardDailyReadingsBinding dailyReadingsCard;

  /**
   * Null when the inflated layout has no view with this id. The same holds for the other three
   * cards and the two guidelines.
   */
  @Nullable
  public final DigitalExclusiveCard digitalExclusivesCard01;

  @Nullable
  public final DigitalExclusiveCard digitalExclusivesCard02;

  @Nullable
  public final DigitalExclusiveCard digitalExclusivesCard03;

  @Nullable
  public final DigitalExclusiveCard digitalExclusivesCard04;

  @NonNull
  public final LatestIssueCard latestIssueCard;

  @Nullable
  public final Guideline verticalOneThird;

  @Nullable
  public final Guideline verticalTwoThirds;

  private ActivityHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull CatholicMusicCard catholicMusicCard, @NonNull TitleSubtitleCard completeMassCard,
      @NonNull NestedScrollView content, @NonNull HomeCardDailyReadingsBinding dailyReadingsCard,
      @Nullable DigitalExclusiveCard digitalExclusivesCard01,
      @Nullable DigitalExclusiveCard digitalExclusivesCard02,
      @Nullable DigitalExclusiveCard digitalExclusivesCard03,
      @Nullable DigitalExclusiveCard digitalExclusivesCard04,
      @NonNull LatestIssueCard latestIssueCard, @Nullable Guideline verticalOneThird,
      @Nullable Guideline verticalTwoThirds) {
    this.rootView = rootView;
    this.catholicMusicCard = catholicMusicCard;
    this.completeMassCard = completeMassCard;
    this.content = content;
    this.dailyReadingsCard = dailyReadingsCard;
    this.digitalExclusivesCard01 = digitalExclusivesCard01;
    this.digitalExclusivesCard02 = digitalExclusivesCard02;
    this.digitalExclusivesCard03 = digitalExclusivesCard03;
    this.digitalExclusivesCard04 = digitalExclusivesCard04;
    this.latestIssueCard = latestIssueCard;
    this.verticalOneThird = verticalOneThird;
    this.verticalTwoThirds = verticalTwoThirds;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root rather than the parent. Attaching
    // is done here instead, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the last required id set before a lookup, so breaking out of the labelled block
    // reports exactly the view that was missing. For example, if latestIssueCard is absent, the
    // message ends in a resource name of the form package:id/latestIssueCard.
    int id;
    missingId: {
      id = R.id.catholicMusicCard;
      CatholicMusicCard catholicMusicCard = ViewBindings.findChildViewById(rootView, id);
      if (catholicMusicCard == null) {
        break missingId;
      }

      id = R.id.completeMassCard;
      TitleSubtitleCard completeMassCard = ViewBindings.findChildViewById(rootView, id);
      if (completeMassCard == null) {
        break missingId;
      }

      // The root view is itself the content view and is taken by cast. A root of any other type
      // throws ClassCastException here.
      NestedScrollView content = (NestedScrollView) rootView;

      id = R.id.dailyReadingsCard;
      View dailyReadingsCard = ViewBindings.findChildViewById(rootView, id);
      if (dailyReadingsCard == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, the nested bind throws rather
      // than this method.
      HomeCardDailyReadingsBinding binding_dailyReadingsCard = HomeCardDailyReadingsBinding.bind(dailyReadingsCard);

      // The digital exclusive cards and guidelines are optional in this layout.
      DigitalExclusiveCard digitalExclusivesCard01 = ViewBindings.findChildViewById(rootView,
          R.id.digitalExclusivesCard01);

      DigitalExclusiveCard digitalExclusivesCard02 = ViewBindings.findChildViewById(rootView,
          R.id.digitalExclusivesCard02);

      DigitalExclusiveCard digitalExclusivesCard03 = ViewBindings.findChildViewById(rootView,
          R.id.digitalExclusivesCard03);

      DigitalExclusiveCard digitalExclusivesCard04 = ViewBindings.findChildViewById(rootView,
          R.id.digitalExclusivesCard04);

      // The optional lookups above leave id untouched, so it must be set again here before the
      // next required check.
      id = R.id.latestIssueCard;
      LatestIssueCard latestIssueCard = ViewBindings.findChildViewById(rootView, id);
      if (latestIssueCard == null) {
        break missingId;
      }

      Guideline verticalOneThird = ViewBindings.findChildViewById(rootView,
          R.id.vertical_one_third);

      Guideline verticalTwoThirds = ViewBindings.findChildViewById(rootView,
          R.id.vertical_two_thirds);

      return new ActivityHomeBinding((NestedScrollView) rootView, catholicMusicCard,
          completeMassCard, content, binding_dailyReadingsCard, digitalExclusivesCard01,
          digitalExclusivesCard02, digitalExclusivesCard03, digitalExclusivesCard04,
          latestIssueCard, verticalOneThird, verticalTwoThirds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
