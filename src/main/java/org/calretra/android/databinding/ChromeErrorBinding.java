/*
 * Binds the chrome_error layout, a LinearLayout root with a retry button inside. Bind finds the
 * button by id and reuses the root as the error field. If the button is missing, it throws an
 * exception naming the id. ChromeBinding and ChromeScrolloverBinding build this binding from the
 * view they find under their error id.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ChromeErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout error;

  private ChromeErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout error) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.error = error;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chrome_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromeErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // No lookup is needed because the root is the error panel. A root of another class throws
      // ClassCastException here.
      LinearLayout error = (LinearLayout) rootView;

      return new ChromeErrorBinding((LinearLayout) rootView, btnRetry, error);
    }
    // Only btnRetry can be missing, so a failure here always names the retry button's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
