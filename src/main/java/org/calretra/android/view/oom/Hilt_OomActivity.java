/*
 * Base class that fills OomActivity's fields once a Context exists. The constructor registers a
 * listener, and that listener calls inject. inject then hands this activity to the component's
 * injectOomActivity.
 */
package org.calretra.android.view.oom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.calretra.android.view.BaseActivity;

public abstract class Hilt_OomActivity extends BaseActivity {
  /**
   * Makes inject fill the fields at most once, even if the listener fires again or inject is
   * called directly.
   */
  private boolean injected = false;

  Hilt_OomActivity() {
    super();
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
      // The flag is set before injecting, so a second call made while injection is running returns
      // at once. The casts throw ClassCastException unless this object is an OomActivity and its
      // component implements OomActivity_GeneratedInjector.
      injected = true;
      ((OomActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOomActivity((OomActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
