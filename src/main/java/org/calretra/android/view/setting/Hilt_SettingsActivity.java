/*
 * Lets the settings activity receive its dependencies once a context is available. The constructor
 * registers a listener that calls inject, which casts this activity to a component holder and
 * hands it to the settings injector.
 */
package org.calretra.android.view.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.calretra.android.view.BaseActivity;

public abstract class Hilt_SettingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // inject overrides a base-class method and may run again, so this flag limits injection to the
    // first call.
    if (!injected) {
      injected = true;
      ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }
}
