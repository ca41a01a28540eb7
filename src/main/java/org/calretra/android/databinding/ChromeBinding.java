/*
 * Binds the chrome layout, whose root is a DrawerLayout. It resolves the main frame, toolbar,
 * toolbar spinner and toolbar container directly. The drawer menu, error panel and loading panel
 * are handed to their own bindings, so those three show up here as nested binding objects, not raw
 * views. Bind checks the children in a fixed order and throws for the first one missing. A nested
 * bind that fails on its own children throws from inside this method instead.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ChromeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding around the drawer menu subtree, which exposes the menu's own children.
   */
  @NonNull
  public final ChromeDrawerMenuBinding drawerMenu;

  @NonNull
  public final ChromeErrorBinding error;

  @NonNull
  public final ChromeLoadingBinding loading;

  @NonNull
  public final Spinner spinnerToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ChromeBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull ChromeDrawerMenuBinding drawerMenu,
      @NonNull ChromeErrorBinding error, @NonNull ChromeLoadingBinding loading,
      @NonNull Spinner spinnerToolbar, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.error = error;
    this.loading = loading;
    this.spinnerToolbar = spinnerToolbar;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.chrome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.contentFrame;
      LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The drawer is the root itself, cast rather than looked up. A root of another class throws
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerMenu;
      // Each included subtree is first found as a plain View, so that a missing one reports this
      // id before its own binding is built.
      View drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }
      // May throw for a child missing inside the drawer menu. That message names the inner id, not
      // drawerMenu.
      ChromeDrawerMenuBinding binding_drawerMenu = ChromeDrawerMenuBinding.bind(drawerMenu);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      ChromeErrorBinding binding_error = ChromeErrorBinding.bind(error);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // ChromeLoadingBinding.bind does no lookups, so this step fails only if the view found is
      // not a LinearLayout.
      ChromeLoadingBinding binding_loading = ChromeLoadingBinding.bind(loading);

      id = R.id.spinnerToolbar;
      Spinner spinnerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (spinnerToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only after contentFrame, drawerMenu, error, loading, spinnerToolbar, toolbar and
      // toolbarContainer are all found, in that order.
      return new ChromeBinding((DrawerLayout) rootView, contentFrame, drawerLayout,
          binding_drawerMenu, binding_error, binding_loading, spinnerToolbar, toolbar,
          toolbarContainer);
    }
    // Names the first missing id, for example one ending in id/toolbar, and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
