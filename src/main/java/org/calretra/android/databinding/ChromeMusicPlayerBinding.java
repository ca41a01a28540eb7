/*
 * Binds the chrome_music_player layout: a FrameLayout root with one ComposeView child. Bind finds
 * that child by id and throws an exception naming the id if it is absent. Callers put their
 * Compose content into musicPlayerContainer, while getRoot returns the frame that is placed in the
 * view hierarchy.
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

public final class ChromeMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView lets Jetpack Compose content be shown inside this view-based layout.
   */
  @NonNull
  public final ComposeView musicPlayerContainer;

  private ChromeMusicPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView musicPlayerContainer) {
    this.rootView = rootView;
    this.musicPlayerContainer = musicPlayerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromeMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromeMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chrome_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromeMusicPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.musicPlayerContainer;
      // Searches below the root only. A root that is itself the ComposeView would not match, so it
      // would take the missing-id path.
      ComposeView musicPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayerContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Another class throws ClassCastException even when the
      // child was found.
      return new ChromeMusicPlayerBinding((FrameLayout) rootView, musicPlayerContainer);
    }
    // Only one id is looked up, so this message always names musicPlayerContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
