/*
 * Binds the reading_options_dialog layout, a LinearLayout holding a switch, a nightMode row, a
 * done text and radio buttons named small, medium, large and xlarge, into a holder of typed
 * fields. inflate creates the tree and passes it to bind. bind checks all seven children in
 * alphabetical field order and builds the holder only when each one is present. Otherwise it
 * throws a NullPointerException with the missing view's resource name.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ReadingOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this ID must be a SwitchCompat or a subclass. The lookup's result is cast on
   * assignment, so a different class fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat btnNightMode;

  @NonNull
  public final TextView done;

  @NonNull
  public final RadioButton large;

  @NonNull
  public final RadioButton medium;

  /**
   * A LinearLayout container separate from btnNightMode, and bind requires both of them.
   */
  @NonNull
  public final LinearLayout nightMode;

  @NonNull
  public final RadioButton small;

  @NonNull
  public final RadioButton xlarge;

  private ReadingOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat btnNightMode, @NonNull TextView done, @NonNull RadioButton large,
      @NonNull RadioButton medium, @NonNull LinearLayout nightMode, @NonNull RadioButton small,
      @NonNull RadioButton xlarge) {
    this.rootView = rootView;
    this.btnNightMode = btnNightMode;
    this.done = done;
    this.large = large;
    this.medium = medium;
    this.nightMode = nightMode;
    this.small = small;
    this.xlarge = xlarge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadingOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadingOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reading_options_dialog, parent, false);
    // Kept separate from the inflate call so the root handed to bind is the dialog layout, not
    // parent. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadingOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNightMode;
      SwitchCompat btnNightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnNightMode == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.large;
      RadioButton large = ViewBindings.findChildViewById(rootView, id);
      if (large == null) {
        break missingId;
      }

      id = R.id.medium;
      RadioButton medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.nightMode;
      LinearLayout nightMode = ViewBindings.findChildViewById(rootView, id);
      if (nightMode == null) {
        break missingId;
      }

      id = R.id.small;
      RadioButton small = ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      id = R.id.xlarge;
      RadioButton xlarge = ViewBindings.findChildViewById(rootView, id);
      if (xlarge == null) {
        break missingId;
      }

      // The radio buttons are held individually, and nothing here groups them or reads their
      // checked state. The cast requires a LinearLayout root.
      return new ReadingOptionsDialogBinding((LinearLayout) rootView, btnNightMode, done, large,
          medium, nightMode, small, xlarge);
    }
    // id names the first view in check order that was absent. For example, it reports id/large
    // when btnNightMode and done exist but large does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
