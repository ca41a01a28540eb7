/*
 * Binds the chrome_drawer_menu layout: a ScrollView root holding the navigation column. Eight of
 * its entries are MenuItemButton views. Alongside them are a ConstraintLayout used for language
 * choice, a SwitchCompat for night mode and two TextViews. Bind looks up all thirteen children by
 * id in the order they are listed and stops at the first one missing, throwing an exception that
 * names its resource. ChromeBinding and ChromeScrolloverBinding call this bind on the drawerMenu
 * view they find, so the same menu bindings serve both chrome layouts.
 */
package org.calretra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.calretra.android.R;
import org.calretra.android.view.chrome.MenuItemButton;

/**
 * The fields are public and final, so callers reach menu entries directly, for example
 * binding.btnHome.
 */
public final class ChromeDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MenuItemButton btnCatholicMusic;

  @NonNull
  public final MenuItemButton btnCompleteMass;

  @NonNull
  public final MenuItemButton btnDailyReadings;

  @NonNull
  public final MenuItemButton btnDigExclusives;

  @NonNull
  public final MenuItemButton btnHome;

  @NonNull
  public final MenuItemButton btnIssues;

  /**
   * Typed as a ConstraintLayout, not a button, so code using it gets layout methods and no button
   * API.
   */
  @NonNull
  public final ConstraintLayout btnLanguage;

  /**
   * A SwitchCompat, so its on or off state can be read and set through the usual checked-state
   * methods.
   */
  @NonNull
  public final SwitchCompat btnNightMode;

  @NonNull
  public final MenuItemButton btnOom;

  @NonNull
  public final MenuItemButton btnSettings;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView languageLabel;

  /**
   * Unlike the roots of the other bindings, navView is looked up as a child, and the root stays
   * the ScrollView.
   */
  @NonNull
  public final LinearLayout navView;

  private ChromeDrawerMenuBinding(@NonNull ScrollView rootView,
      @NonNull MenuItemButton btnCatholicMusic, @NonNull MenuItemButton btnCompleteMass,
      @NonNull MenuItemButton btnDailyReadings, @NonNull MenuItemButton btnDigExclusives,
      @NonNull MenuItemButton btnHome, @NonNull MenuItemButton btnIssues,
      @NonNull ConstraintLayout btnLanguage, @NonNull SwitchCompat btnNightMode,
      @NonNull MenuItemButton btnOom, @NonNull MenuItemButton btnSettings, @NonNull TextView label,
      @NonNull TextView languageLabel, @NonNull LinearLayout navView) {
    this.rootView = rootView;
    this.btnCatholicMusic = btnCatholicMusic;
    this.btnCompleteMass = btnCompleteMass;
    this.btnDailyReadings = btnDailyReadings;
    this.btnDigExclusives = btnDigExclusives;
    this.btnHome = btnHome;
    this.btnIssues = btnIssues;
    this.btnLanguage = btnLanguage;
    this.btnNightMode = btnNightMode;
    this.btnOom = btnOom;
    this.btnSettings = btnSettings;
    this.label = label;
    this.languageLabel = languageLabel;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChromeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChromeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chrome_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChromeDrawerMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in the same order as the fields, and id always holds the id being tried, so a
    // break reports the right one.
    missingId: {
      id = R.id.btnCatholicMusic;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException here rather than taking the null path.
      MenuItemButton btnCatholicMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnCatholicMusic == null) {
        break missingId;
      }

      id = R.id.btnCompleteMass;
      MenuItemButton btnCompleteMass = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteMass == null) {
        break missingId;
      }

      id = R.id.btnDailyReadings;
      MenuItemButton btnDailyReadings = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyReadings == null) {
        break missingId;
      }

      id = R.id.btnDigExclusives;
      MenuItemButton btnDigExclusives = ViewBindings.findChildViewById(rootView, id);
      if (btnDigExclusives == null) {
        break missingId;
      }

      id = R.id.btnHome;
      MenuItemButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnIssues;
      MenuItemButton btnIssues = ViewBindings.findChildViewById(rootView, id);
      if (btnIssues == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      ConstraintLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnNightMode;
      SwitchCompat btnNightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnNightMode == null) {
        break missingId;
      }

      id = R.id.btnOom;
      MenuItemButton btnOom = ViewBindings.findChildViewById(rootView, id);
      if (btnOom == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      MenuItemButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.languageLabel;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.navView;
      LinearLayout navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The root must be a ScrollView. Any other class fails this cast even if all thirteen
      // children were found.
      return new ChromeDrawerMenuBinding((ScrollView) rootView, btnCatholicMusic, btnCompleteMass,
          btnDailyReadings, btnDigExclusives, btnHome, btnIssues, btnLanguage, btnNightMode,
          btnOom, btnSettings, label, languageLabel, navView);
    }
    // With btnSettings absent, for example, the message ends in id/btnSettings, because every
    // lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
