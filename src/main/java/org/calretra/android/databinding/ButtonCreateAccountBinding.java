/*
 * Binds the button_create_account layout: a ConstraintLayout root with a ProgressBar named spinner
 * and a TextView named text. Inflating goes through bind, which resolves spinner first and then
 * text. If both are missing, the error names spinner.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ButtonCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView text;

  private ButtonCreateAccountBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ProgressBar spinner, @NonNull final TextView text) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached; the caller is responsible for adding getRoot() to a view hierarchy.
   */
  @NonNull
  public static ButtonCreateAccountBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCreateAccountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while the add below stays under this method's control. A true flag requires
    // a non-null parent.
    final View root = inflater.inflate(R.layout.button_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCreateAccountBinding bind(@NonNull final View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.spinner;
      final ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text;
      final TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ButtonCreateAccountBinding((ConstraintLayout) rootView, spinner, text);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
