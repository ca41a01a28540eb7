/*
 * Binds the activity_daily_readings layout: a RelativeLayout root that contains a RecyclerView.
 * inflate() builds the tree and calls bind(). bind() finds the list by id and reuses the root as
 * the content field, so content and the root are one object. A missing list results in a
 * NullPointerException naming its id.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ActivityDailyReadingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RecyclerView dailyReadingsList;

  private ActivityDailyReadingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull RecyclerView dailyReadingsList) {
    this.rootView = rootView;
    this.content = content;
    this.dailyReadingsList = dailyReadingsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams, and attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_daily_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyReadingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the throw, with id still holding the list id.
    missingId: {
      id = R.id.dailyReadingsList;
      RecyclerView dailyReadingsList = ViewBindings.findChildViewById(rootView, id);
      if (dailyReadingsList == null) {
        break missingId;
      }

      // The content field is the root cast to RelativeLayout, not a separate child. Any other root
      // type fails here.
      RelativeLayout content = (RelativeLayout) rootView;

      return new ActivityDailyReadingsBinding((RelativeLayout) rootView, content,
          dailyReadingsList);
    }
    // The id is turned into its resource name so the error names the missing entry, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
