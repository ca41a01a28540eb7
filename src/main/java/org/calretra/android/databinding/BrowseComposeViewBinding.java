/*
 * Binds the browse_compose_view layout, a FrameLayout root that holds a single ComposeView. Both
 * inflate methods end in bind, which requires the composeView child and throws a
 * NullPointerException naming its id when that child is absent.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class BrowseComposeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  private BrowseComposeViewBinding(@NonNull final FrameLayout rootView,
      @NonNull final ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static BrowseComposeViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseComposeViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is never left to the inflater. It happens below only when asked for, and then
    // parent must not be null.
    final View root = inflater.inflate(R.layout.browse_compose_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseComposeViewBinding bind(@NonNull final View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.composeView;
      final ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new BrowseComposeViewBinding((FrameLayout) rootView, composeView);
    }
    // This line is reached only after a failed lookup, so id holds the missing view's id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
