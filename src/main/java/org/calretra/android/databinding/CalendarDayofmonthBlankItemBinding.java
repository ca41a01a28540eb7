/*
 * Wraps the calendar_dayofmonth_blank_item layout, whose FrameLayout root exposes no child views.
 * bind does no id lookups; it only checks for null and casts.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.calretra.android.R;

public final class CalendarDayofmonthBlankItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the root is kept, so getRoot is the sole accessor.
   */
  private CalendarDayofmonthBlankItemBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayofmonthBlankItemBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayofmonthBlankItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.calendar_dayofmonth_blank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayofmonthBlankItemBinding bind(@NonNull final View rootView) {
    // The explicit null check throws a NullPointerException with the message "rootView" before the
    // cast runs. Casting null on its own would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout makes this cast throw ClassCastException.
    return new CalendarDayofmonthBlankItemBinding((FrameLayout) rootView);
  }
}
