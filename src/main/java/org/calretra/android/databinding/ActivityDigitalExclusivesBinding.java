/*
 * Wraps the inflated digital exclusives layout, whose root is a LinearLayout, and exposes its
 * RecyclerView as a typed field. Either inflate overload ends in bind. bind looks up the list once
 * and throws if it is absent, so a built instance always holds non-null views.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ActivityDigitalExclusivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final LinearLayout content;

  private ActivityDigitalExclusivesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articleList, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalExclusivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalExclusivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root view comes back instead of the
    // parent. Passing parent still supplies layout params, and addView does the attaching. A true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_digital_exclusives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalExclusivesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleList;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      // content is the root itself. The lookup helper searches only the root's descendants, so the
      // root is cast rather than found.
      LinearLayout content = (LinearLayout) rootView;

      return new ActivityDigitalExclusivesBinding((LinearLayout) rootView, articleList, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
