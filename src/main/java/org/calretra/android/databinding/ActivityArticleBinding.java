/*
 * Binds the activity_article layout: a LinearLayout root holding a SavingViewStateViewPager child.
 * inflate() builds the tree and passes it to bind(). bind() finds the pager by id and returns the
 * binding, or throws a NullPointerException that names the id it could not find.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;
import org.calretra.android.view.widgit.SavingViewStateViewPager;

public final class ActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SavingViewStateViewPager viewPager;

  private ActivityArticleBinding(@NonNull LinearLayout rootView,
      @NonNull SavingViewStateViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached to here. When attachToParent is true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup breaks out of this block on null, so control reaches the throw with id
    // still set to the pager id.
    missingId: {
      id = R.id.viewPager;
      SavingViewStateViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A layout whose root is a different type throws a
      // ClassCastException here, not the missing-view exception.
      return new ActivityArticleBinding((LinearLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
