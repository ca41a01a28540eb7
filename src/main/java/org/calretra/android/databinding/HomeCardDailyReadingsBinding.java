/*
 * Binds the home_card_daily_readings layout: a CardView root holding a RecyclerView list, an
 * ImageView and a TextView. Both inflate overloads share one path ending in bind, which finds the
 * three children in order and either returns a complete binding or throws with the name of the
 * first missing id.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class HomeCardDailyReadingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the reference is stored; this class sets no adapter on the list.
   */
  @NonNull
  public final RecyclerView dailyReadingsList;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private HomeCardDailyReadingsBinding(@NonNull CardView rootView,
      @NonNull RecyclerView dailyReadingsList, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.dailyReadingsList = dailyReadingsList;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardDailyReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardDailyReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, not parent, so
    // bind searches the right tree; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_card_daily_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardDailyReadingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null leaves the block with id unchanged, so the message below names
    // that exact view and later lookups never run.
    missingId: {
      id = R.id.dailyReadingsList;
      RecyclerView dailyReadingsList = ViewBindings.findChildViewById(rootView, id);
      if (dailyReadingsList == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Runs only after all three children are found; a root that is not a CardView fails this
      // cast with ClassCastException.
      return new HomeCardDailyReadingsBinding((CardView) rootView, dailyReadingsList, imageView,
          textView);
    }
    // If dailyReadingsList is found but imageView is not, id here is R.id.imageView and textView
    // is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
