/*
 * Binds the activity_ooms layout to typed fields: a LinearLayout root that holds a RecyclerView
 * with id oomList. Both inflate overloads inflate that layout and pass the root to bind. bind can
 * also be called directly on an existing view tree. It looks up the list first and throws before
 * building anything if the list is absent.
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

public final class ActivityOomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView oomList;

  private ActivityOomsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RecyclerView oomList) {
    this.rootView = rootView;
    this.content = content;
    this.oomList = oomList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply the root's layout parameters
    // without adding it; the explicit addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOomsBinding bind(@NonNull View rootView) {
    // content is the root itself, so a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout content = (LinearLayout) rootView;

    RecyclerView oomList = ViewBindings.findChildViewById(rootView, R.id.oomList);
    if (oomList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.oomList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityOomsBinding((LinearLayout) rootView, content, oomList);
  }
}
