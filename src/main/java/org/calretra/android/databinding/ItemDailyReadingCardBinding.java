/*
 * Binds the item_daily_reading_card layout: a ConstraintLayout root with a date TextView, a lock
 * ImageView and a today TextView. The three-argument inflate can attach the root to a parent; the
 * one-argument form passes no parent. Both finish in bind, which returns a complete binding or
 * throws for the first missing child.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ItemDailyReadingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView today;

  private ItemDailyReadingCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView lock, @NonNull TextView today) {
    this.rootView = rootView;
    this.date = date;
    this.lock = lock;
    this.today = today;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyReadingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyReadingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent supplied and attach false, the inflater returns this layout's own root, with
    // layout parameters suited to parent, without adding it; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_daily_reading_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyReadingCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order date, lock, today, and the first null leaves the block with id
    // naming that view.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemDailyReadingCardBinding((ConstraintLayout) rootView, date, lock, today);
    }
    // If date and lock are found but today is not, id still holds R.id.today, and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
