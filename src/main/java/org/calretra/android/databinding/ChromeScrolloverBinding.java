/*
 * Binds the chrome_scrollover layout. Like the chrome layout, it has a DrawerLayout root, a
 * toolbar with spinner and container, and nested bindings for the drawer menu, error panel and
 * loading panel. It adds a CoordinatorLayout and a scrollOverPanel view, and here contentFrame is
 * a FrameLayout. Bind resolves the children in field order, building each nested binding as soon
 * as its view is found. It throws for the first id missing, while a nested bind can throw for one
 * of its own children.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;

public final class ChromeScrolloverBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Shares the contentFrame id with ChromeBinding but is a FrameLayout here, so code that handles
   * both bindings cannot treat the two frames as the same type.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Looked up as a child. Like other lookups, a view of another class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ChromeDrawerMenuBinding drawerMenu;

  @NonNull
  public final ChromeErrorBinding error;

  @NonNull
  public final ChromeLoadingBinding loading;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View scrollOverPanel;

  @NonNull
  public final Spinner spinnerToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ChromeScrolloverBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull CoordinatorLayout coordinator,
      @NonNull DrawerLayout drawerLayout, @NonNull ChromeDrawerMenuBinding drawerMenu,
      @NonNull ChromeErrorBinding error, @NonNull ChromeLoadingBinding loading,
      @NonNull View scrollOverPanel, @NonNull Spinner spinnerToolbar, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.coordinator = coordinator;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.error = error;
    this.loading = loading;
    this.scrollOverPanel = scrollOverPanel;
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
  public static ChromeScrolloverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromeScrolloverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chrome_scrollover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromeScrolloverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // The root is the drawer, so it needs no lookup. A root of another class fails this cast.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawerMenu;
      View drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }
      // A failure inside the nested bind reports an id from the drawer menu layout, not
      // drawerMenu.
      ChromeDrawerMenuBinding binding_drawerMenu = ChromeDrawerMenuBinding.bind(drawerMenu);

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Throws if the error subtree has no btnRetry, even when the error view itself was found.
      ChromeErrorBinding binding_error = ChromeErrorBinding.bind(error);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Only casts, so this step succeeds for any LinearLayout found under the loading id.
      ChromeLoadingBinding binding_loading = ChromeLoadingBinding.bind(loading);

      id = R.id.scrollOverPanel;
      View scrollOverPanel = ViewBindings.findChildViewById(rootView, id);
      if (scrollOverPanel == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups and the three nested binds succeed. The root is then
      // cast once more for rootView.
      return new ChromeScrolloverBinding((DrawerLayout) rootView, contentFrame, coordinator,
          drawerLayout, binding_drawerMenu, binding_error, binding_loading, scrollOverPanel,
          spinnerToolbar, toolbar, toolbarContainer);
    }
    // Because lookups stop at the first gap, a layout missing both coordinator and toolbar reports
    // only coordinator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
