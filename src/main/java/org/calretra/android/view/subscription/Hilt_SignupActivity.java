/*
 * Injects SignupActivity once. A context-available listener registered in the constructor triggers
 * inject, which casts the activity's component to SignupActivity_GeneratedInjector and has it fill
 * the activity's fields.
 */
package org.calretra.android.view.subscription;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.calretra.android.view.BaseActivity;

public abstract class Hilt_SignupActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SignupActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_SignupActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guarded so that a second call, whether from the listener or from BaseActivity, leaves the
    // fields as the first call set them.
    if (!injected) {
      injected = true;
      ((SignupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignupActivity(UnsafeCasts.<SignupActivity>unsafeCast(this));
    }
  }
}
