/*
 * Holds typed references to the views of the article_content layout, whose root is a ScrollView.
 * Both inflate methods end in bind, which also accepts an already inflated root; it finds each
 * child by id and hands them to the private constructor. Every field is final and set once, so a
 * binding keeps the same view objects for its whole life.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ArticleContentBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView body;

  public final TextView byline;

  public final TextView category;

  public final ImageView image;

  /**
   * Points at the same ScrollView object that getRoot returns, because bind fills it by casting
   * rootView rather than by looking up an id.
   */
  public final ScrollView scrollView;

  public final TextView subtitle;

  public final TextView summary;

  public final TextView title;

  private ArticleContentBinding(final ScrollView rootView, final TextView body,
      final TextView byline, final TextView category, final ImageView image,
      final ScrollView scrollView, final TextView subtitle, final TextView summary,
      final TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.byline = byline;
    this.category = category;
    this.image = image;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ArticleContentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleContentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always done by hand below, so when attachToParent is true the parent must not
    // be null.
    final View root = inflater.inflate(R.layout.article_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleContentBinding bind(@NonNull final View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // Views are looked up in a fixed order, and the first missing one jumps out of this block with
    // id still naming it. For example, if byline is absent, id is R.id.byline and body has already
    // been found.
    missingId: {
      id = R.id.body;
      final TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.byline;
      final TextView byline = ViewBindings.findChildViewById(rootView, id);
      if (byline == null) {
        break missingId;
      }

      id = R.id.category;
      final TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.image;
      final ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself becomes scrollView. This cast, and the one passed to the constructor,
      // throw ClassCastException if the root is not a ScrollView.
      final ScrollView scrollView = (ScrollView) rootView;

      id = R.id.subtitle;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.summary;
      final TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ArticleContentBinding((ScrollView) rootView, body, byline, category, image, scrollView, subtitle, summary, title);
    }
    // getResourceName turns the failing id into its full resource name, so the exception message
    // names the missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
