/*
 * Base class that triggers field injection for DailyReadingDetailActivity once the activity's
 * context is available. The constructor registers a listener that calls inject(). inject() treats
 * this object as a GeneratedComponentManagerHolder, takes its component as a
 * DailyReadingDetailActivity_GeneratedInjector, and passes the activity to it. The concrete object
 * must therefore be a DailyReadingDetailActivity.
 */
package org.calretra.android.view.dailyreadings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.calretra.android.view.BaseActivity;

public abstract class Hilt_DailyReadingDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DailyReadingDetailActivity() {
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
    // The flag is set before injecting, so every later call returns without doing anything.
    if (!injected) {
      injected = true;
      DailyReadingDetailActivity_GeneratedInjector injector = ((DailyReadingDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      DailyReadingDetailActivity unsafeCasted = UnsafeCasts.unsafeCast(this);
      injector.injectDailyReadingDetailActivity(unsafeCasted);
    }
  }
}
