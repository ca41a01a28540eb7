/*
 * Binds the activity_daily_reading layout, whose root is itself a SavingViewStateViewPager.
 * Because no child lookups are needed, bind() only checks for null and casts. The binding's root
 * and viewPager fields point to the same object.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.calretra.android.R;
import org.calretra.android.view.widgit.SavingViewStateViewPager;

public final class ActivityDailyReadingBinding implements ViewBinding {
  @NonNull
  private final SavingViewStateViewPager rootView;

  @NonNull
  public final SavingViewStateViewPager viewPager;

  private ActivityDailyReadingBinding(@NonNull SavingViewStateViewPager rootView,
      @NonNull SavingViewStateViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SavingViewStateViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. Setting attachToParent to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_daily_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyReadingBinding bind(@NonNull View rootView) {
    // No child lookup follows that could report a missing id, so a null root is rejected here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The pager is the root itself. A root of any other view class throws a ClassCastException.
    SavingViewStateViewPager viewPager = (SavingViewStateViewPager) rootView;

    return new ActivityDailyReadingBinding((SavingViewStateViewPager) rootView, viewPager);
  }
}
