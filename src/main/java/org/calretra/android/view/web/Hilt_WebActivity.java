/*
 * Base for WebActivity that performs Hilt field injection once the activity's context is
 * available. The constructor registers a listener, and the listener calls inject(). inject() casts
 * the activity to its component holder, fetches the component and has it fill the WebActivity
 * fields.
 */
package org.calretra.android.view.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.calretra.android.view.BaseActivity;

public abstract class Hilt_WebActivity extends BaseActivity {
  /**
   * Set on the first inject() so that any later call, from the listener or from BaseActivity, does
   * nothing.
   */
  private boolean injected = false;

  Hilt_WebActivity() {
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
    if (!injected) {
      injected = true;
      ((WebActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWebActivity(UnsafeCasts.<WebActivity>unsafeCast(this));
    }
  }
}
