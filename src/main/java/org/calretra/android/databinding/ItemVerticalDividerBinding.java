/*
 * Binds the item_vertical_divider layout, whose root has no views referenced by ID, so the holder
 * keeps only the root.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.calretra.android.R;

public final class ItemVerticalDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemVerticalDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the view returned is the divider itself. addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.item_vertical_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. Any View type is
    // accepted because the root is kept as a plain View.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVerticalDividerBinding((View) rootView);
  }
}
