/*
 * Arranges for ContentLockedActivity to be injected once. The constructor registers a listener
 * that calls inject when the activity's context becomes available. inject then asks the activity's
 * component, cast to ContentLockedActivity_GeneratedInjector, to fill its fields.
 */
package org.calretra.android.view.subscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.calretra.android.view.BaseActivity;

public abstract class Hilt_ContentLockedActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ContentLockedActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ContentLockedActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so any later call, including one from the listener after
    // an earlier direct call, does nothing.
    if (!injected) {
      injected = true;
      ((ContentLockedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectContentLockedActivity(UnsafeCasts.<ContentLockedActivity>unsafeCast(this));
    }
  }
}
