/*
 * Runs member injection for CompleteMassActivity as soon as a context becomes available. The
 * constructor registers a listener, and that listener calls inject(). inject() fetches this
 * activity's component and passes the activity to the component's injector method.
 */
package org.calretra.android.view.completemass.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.calretra.android.view.BaseActivity;

/**
 * Base class for {@link CompleteMassActivity} that performs its Hilt member injection.
 */
public abstract class Hilt_CompleteMassActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CompleteMassActivity() {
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
      // The flag is set first, so any later call skips injection. The casts assume the component
      // implements CompleteMassActivity_GeneratedInjector and that this object is a
      // CompleteMassActivity.
      injected = true;
      ((CompleteMassActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCompleteMassActivity(UnsafeCasts.<CompleteMassActivity>unsafeCast(this));
    }
  }
}
