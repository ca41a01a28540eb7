/*
 * Binds the calendar dialog layout to typed fields: a ConstraintLayout root holding a top bar, two
 * ConstraintLayout rows, seven weekday TextViews, a month label, two today labels, previous and
 * next month ImageViews, a RecyclerView date grid, and archive and cancel TextViews. inflate
 * builds the view tree without attaching it, optionally adds it to a parent, and passes it to
 * bind. bind looks up each child by id in a fixed order. Any binding it returns has every field
 * filled, and if a child is absent it throws instead of returning a partial binding.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class DailyReadingsCalendarDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnArchive;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnNextMonth;

  @NonNull
  public final ImageView btnPrevMonth;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on the grid.
   */
  @NonNull
  public final RecyclerView dateGrid;

  @NonNull
  public final TextView friday;

  @NonNull
  public final TextView monday;

  @NonNull
  public final ConstraintLayout monthRow;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final TextView saturday;

  @NonNull
  public final TextView sunday;

  @NonNull
  public final TextView thursday;

  @NonNull
  public final TextView todaysDateWeekdayDate;

  @NonNull
  public final TextView todaysDateYear;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tuesday;

  @NonNull
  public final TextView wednesday;

  @NonNull
  public final ConstraintLayout weekdayRow;

  /**
   * Private, so instances come only from bind, which has already checked each child for null; the
   * constructor stores the arguments without further checks.
   */
  private DailyReadingsCalendarDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnArchive, @NonNull TextView btnCancel, @NonNull ImageView btnNextMonth,
      @NonNull ImageView btnPrevMonth, @NonNull RecyclerView dateGrid, @NonNull TextView friday,
      @NonNull TextView monday, @NonNull ConstraintLayout monthRow, @NonNull TextView monthYear,
      @NonNull TextView saturday, @NonNull TextView sunday, @NonNull TextView thursday,
      @NonNull TextView todaysDateWeekdayDate, @NonNull TextView todaysDateYear,
      @NonNull LinearLayout topBar, @NonNull TextView tuesday, @NonNull TextView wednesday,
      @NonNull ConstraintLayout weekdayRow) {
    this.rootView = rootView;
    this.btnArchive = btnArchive;
    this.btnCancel = btnCancel;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.dateGrid = dateGrid;
    this.friday = friday;
    this.monday = monday;
    this.monthRow = monthRow;
    this.monthYear = monthYear;
    this.saturday = saturday;
    this.sunday = sunday;
    this.thursday = thursday;
    this.todaysDateWeekdayDate = todaysDateWeekdayDate;
    this.todaysDateYear = todaysDateYear;
    this.topBar = topBar;
    this.tuesday = tuesday;
    this.wednesday = wednesday;
    this.weekdayRow = weekdayRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyReadingsCalendarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is attached nowhere and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyReadingsCalendarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters suited to parent
    // while still returning this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.daily_readings_calendar_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the add is done directly
      // on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyReadingsCalendarDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id being searched for,
    // so the code after the block knows which view was missing. Lookups stop at the first null, so
    // only one missing id is reported even if several are absent.
    missingId: {
      id = R.id.btnArchive;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none has this id. A child of another type fails the implicit cast with
      // ClassCastException.
      TextView btnArchive = ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNextMonth;
      ImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btnPrevMonth;
      ImageView btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.dateGrid;
      RecyclerView dateGrid = ViewBindings.findChildViewById(rootView, id);
      if (dateGrid == null) {
        break missingId;
      }

      id = R.id.friday;
      TextView friday = ViewBindings.findChildViewById(rootView, id);
      if (friday == null) {
        break missingId;
      }

      id = R.id.monday;
      TextView monday = ViewBindings.findChildViewById(rootView, id);
      if (monday == null) {
        break missingId;
      }

      id = R.id.monthRow;
      ConstraintLayout monthRow = ViewBindings.findChildViewById(rootView, id);
      if (monthRow == null) {
        break missingId;
      }

      id = R.id.monthYear;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      id = R.id.saturday;
      TextView saturday = ViewBindings.findChildViewById(rootView, id);
      if (saturday == null) {
        break missingId;
      }

      id = R.id.sunday;
      TextView sunday = ViewBindings.findChildViewById(rootView, id);
      if (sunday == null) {
        break missingId;
      }

      id = R.id.thursday;
      TextView thursday = ViewBindings.findChildViewById(rootView, id);
      if (thursday == null) {
        break missingId;
      }

      id = R.id.todaysDateWeekdayDate;
      TextView todaysDateWeekdayDate = ViewBindings.findChildViewById(rootView, id);
      if (todaysDateWeekdayDate == null) {
        break missingId;
      }

      id = R.id.todaysDateYear;
      TextView todaysDateYear = ViewBindings.findChildViewById(rootView, id);
      if (todaysDateYear == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tuesday;
      TextView tuesday = ViewBindings.findChildViewById(rootView, id);
      if (tuesday == null) {
        break missingId;
      }

      id = R.id.wednesday;
      TextView wednesday = ViewBindings.findChildViewById(rootView, id);
      if (wednesday == null) {
        break missingId;
      }

      id = R.id.weekdayRow;
      ConstraintLayout weekdayRow = ViewBindings.findChildViewById(rootView, id);
      if (weekdayRow == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is cast rather than searched
      // for, so a root that is not a ConstraintLayout fails here.
      return new DailyReadingsCalendarDialogBinding((ConstraintLayout) rootView, btnArchive,
          btnCancel, btnNextMonth, btnPrevMonth, dateGrid, friday, monday, monthRow, monthYear,
          saturday, sunday, thursday, todaysDateWeekdayDate, todaysDateYear, topBar, tuesday,
          wednesday, weekdayRow);
    }
    // Example: if btnArchive and btnCancel are found but btnNextMonth is not, id equals
    // R.id.btnNextMonth here, and getResourceName gives its full package:id/btnNextMonth name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a caller never holds a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
