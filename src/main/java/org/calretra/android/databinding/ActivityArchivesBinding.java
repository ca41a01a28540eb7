/*
 * Binds the activity_archives layout to typed fields: a FrameLayout root and a WebView child.
 * inflate() builds the view tree and then calls bind(). bind() looks up the WebView by id and
 * fails with a NullPointerException naming the missing id. The content field and the root refer to
 * the same FrameLayout object.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ActivityArchivesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final WebView webView;

  private ActivityArchivesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only so the inflater can create matching LayoutParams. Attaching is
    // done separately below, which means a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, the break jumps past the return to the throw. The id variable still
    // holds the value that was not found.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The content field is not a separate child view. It is the root cast to FrameLayout, so a
      // root of any other type fails here with a ClassCastException.
      FrameLayout content = (FrameLayout) rootView;

      return new ActivityArchivesBinding((FrameLayout) rootView, content, webView);
    }
    // The resource name of the failed id is looked up so the exception message names the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
