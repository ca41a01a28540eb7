/*
 * Holds typed references to the views of the item_daily_reading_content layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind checks each required child in a fixed order, casts the root to
 * CoordinatorLayout and builds the holder. A missing child stops binding with a
 * NullPointerException naming that view's resource. All fields are final and set once by the
 * private constructor, so an instance keeps pointing at the tree it was bound to.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ItemDailyReadingContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView additionalVerses;

  @NonNull
  public final TextView btnJumpToMeditation;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final TextView dayDate;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView massReadingBody;

  @NonNull
  public final LinearLayout massReadingContentContainer;

  @NonNull
  public final FrameLayout massReadingHeader;

  @NonNull
  public final TextView massReadingTitle;

  @NonNull
  public final TextView meditationBody;

  @NonNull
  public final LinearLayout meditationContentContainer;

  @NonNull
  public final TextView meditationDayTitle;

  @NonNull
  public final FrameLayout meditationHeader;

  @NonNull
  public final TextView meditationQuote;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * view. The constructor itself does no checks and only stores the references.
   */
  private ItemDailyReadingContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView additionalVerses, @NonNull TextView btnJumpToMeditation,
      @NonNull CoordinatorLayout content, @NonNull TextView dayDate, @NonNull LinearLayout header,
      @NonNull TextView massReadingBody, @NonNull LinearLayout massReadingContentContainer,
      @NonNull FrameLayout massReadingHeader, @NonNull TextView massReadingTitle,
      @NonNull TextView meditationBody, @NonNull LinearLayout meditationContentContainer,
      @NonNull TextView meditationDayTitle, @NonNull FrameLayout meditationHeader,
      @NonNull TextView meditationQuote, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.additionalVerses = additionalVerses;
    this.btnJumpToMeditation = btnJumpToMeditation;
    this.content = content;
    this.dayDate = dayDate;
    this.header = header;
    this.massReadingBody = massReadingBody;
    this.massReadingContentContainer = massReadingContentContainer;
    this.massReadingHeader = massReadingHeader;
    this.massReadingTitle = massReadingTitle;
    this.meditationBody = meditationBody;
    this.meditationContentContainer = meditationContentContainer;
    this.meditationDayTitle = meditationDayTitle;
    this.meditationHeader = meditationHeader;
    this.meditationQuote = meditationQuote;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyReadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyReadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the inflater parent lets parent supply layout params
    // without adding the root. The explicit addView below does the attaching, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_daily_reading_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyReadingContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additionalVerses;
      TextView additionalVerses = ViewBindings.findChildViewById(rootView, id);
      if (additionalVerses == null) {
        break missingId;
      }

      id = R.id.btnJumpToMeditation;
      TextView btnJumpToMeditation = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpToMeditation == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root of another type fails here with a ClassCastException,
      // after the first two lookups succeed and before the rest are checked.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.dayDate;
      TextView dayDate = ViewBindings.findChildViewById(rootView, id);
      if (dayDate == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.massReadingBody;
      TextView massReadingBody = ViewBindings.findChildViewById(rootView, id);
      if (massReadingBody == null) {
        break missingId;
      }

      id = R.id.massReadingContentContainer;
      LinearLayout massReadingContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (massReadingContentContainer == null) {
        break missingId;
      }

      id = R.id.massReadingHeader;
      FrameLayout massReadingHeader = ViewBindings.findChildViewById(rootView, id);
      if (massReadingHeader == null) {
        break missingId;
      }

      id = R.id.massReadingTitle;
      TextView massReadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (massReadingTitle == null) {
        break missingId;
      }

      id = R.id.meditationBody;
      TextView meditationBody = ViewBindings.findChildViewById(rootView, id);
      if (meditationBody == null) {
        break missingId;
      }

      id = R.id.meditationContentContainer;
      LinearLayout meditationContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (meditationContentContainer == null) {
        break missingId;
      }

      id = R.id.meditationDayTitle;
      TextView meditationDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (meditationDayTitle == null) {
        break missingId;
      }

      id = R.id.meditationHeader;
      FrameLayout meditationHeader = ViewBindings.findChildViewById(rootView, id);
      if (meditationHeader == null) {
        break missingId;
      }

      id = R.id.meditationQuote;
      TextView meditationQuote = ViewBindings.findChildViewById(rootView, id);
      if (meditationQuote == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The repeated cast of rootView matches
      // the earlier one and cannot fail at this point.
      return new ItemDailyReadingContentBinding((CoordinatorLayout) rootView, additionalVerses,
          btnJumpToMeditation, content, dayDate, header, massReadingBody,
          massReadingContentContainer, massReadingHeader, massReadingTitle, meditationBody,
          meditationContentContainer, meditationDayTitle, meditationHeader, meditationQuote,
          scrollView);
    }
    // Reached only through break, with id holding the last ID tried. getResourceName turns it into
    // package:type/entry form, so a missing dayDate gives a message ending in id/dayDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
