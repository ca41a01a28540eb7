/*
 * Binds the home_card_oom_scripture layout, whose CardView root is exposed twice: privately as
 * rootView for getRoot, and publicly as oomCard. The other fields are two ImageViews, a
 * ConstraintLayout block, a TextView and a plain View. bind fills oomCard from the root before any
 * lookup, then resolves the five children by id in order and throws, naming the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class HomeCardOomScriptureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind takes it from the root itself because findChildViewById searches
   * only children and would never find it.
   */
  @NonNull
  public final CardView oomCard;

  @NonNull
  public final ImageView oomImage;

  @NonNull
  public final ImageView oomLock;

  @NonNull
  public final ConstraintLayout scriptureBlock;

  @NonNull
  public final TextView textView2;

  /**
   * Typed only as View, so any view carrying this id satisfies the lookup without a narrower cast.
   */
  @NonNull
  public final View view2;

  private HomeCardOomScriptureBinding(@NonNull CardView rootView, @NonNull CardView oomCard,
      @NonNull ImageView oomImage, @NonNull ImageView oomLock,
      @NonNull ConstraintLayout scriptureBlock, @NonNull TextView textView2, @NonNull View view2) {
    this.rootView = rootView;
    this.oomCard = oomCard;
    this.oomImage = oomImage;
    this.oomLock = oomLock;
    this.scriptureBlock = scriptureBlock;
    this.textView2 = textView2;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCardOomScriptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCardOomScriptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the card root instead of parent; bind relies on that
    // when it casts the root to CardView.
    View root = inflater.inflate(R.layout.home_card_oom_scripture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCardOomScriptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when all the children exist.
      CardView oomCard = (CardView) rootView;

      // From here each null lookup breaks out with id set to the view being searched for; the
      // remaining lookups are skipped.
      id = R.id.oomImage;
      ImageView oomImage = ViewBindings.findChildViewById(rootView, id);
      if (oomImage == null) {
        break missingId;
      }

      id = R.id.oomLock;
      ImageView oomLock = ViewBindings.findChildViewById(rootView, id);
      if (oomLock == null) {
        break missingId;
      }

      id = R.id.scriptureBlock;
      ConstraintLayout scriptureBlock = ViewBindings.findChildViewById(rootView, id);
      if (scriptureBlock == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two arguments refer to the same CardView.
      return new HomeCardOomScriptureBinding((CardView) rootView, oomCard, oomImage, oomLock,
          scriptureBlock, textView2, view2);
    }
    // Example: with oomImage, oomLock and scriptureBlock found but textView2 absent, id is
    // R.id.textView2, view2 is never checked, and the message names textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
