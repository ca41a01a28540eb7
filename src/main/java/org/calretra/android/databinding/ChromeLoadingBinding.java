/*
 * Binds the chrome_loading layout, whose only referenced view is its LinearLayout root. Bind
 * checks for null and casts, with no child lookups, so the loading field and getRoot return the
 * same view.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.calretra.android.R;

public final class ChromeLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  private ChromeLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chrome_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromeLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root: the cast below accepts null and
    // would build a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only way bind can fail on a non-null view is a root that is not a LinearLayout, which
    // throws ClassCastException.
    LinearLayout loading = (LinearLayout) rootView;

    return new ChromeLoadingBinding((LinearLayout) rootView, loading);
  }
}
