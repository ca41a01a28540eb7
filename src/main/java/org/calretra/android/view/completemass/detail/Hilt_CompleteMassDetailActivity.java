/*
 * Runs member injection for CompleteMassDetailActivity as soon as a context becomes available. The
 * constructor registers a listener, and that listener calls inject(). inject() fetches this
 * activity's component and passes the activity to the component's injector method.
 */
package org.calretra.android.view.completemass.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.calretra.android.view.BaseActivity;

/**
 * Base class for {@link CompleteMassDetailActivity} that performs its Hilt member injection.
 */
public abstract class Hilt_CompleteMassDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CompleteMassDetailActivity() {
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
      // implements CompleteMassDetailActivity_GeneratedInjector and that this object is a
      // CompleteMassDetailActivity.
      injected = true;
      ((CompleteMassDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCompleteMassDetailActivity(UnsafeCasts.<CompleteMassDetailActivity>unsafeCast(this));
    }
  }
}
