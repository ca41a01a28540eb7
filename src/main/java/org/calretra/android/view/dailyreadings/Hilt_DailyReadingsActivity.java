/*
 * Base class that starts field injection for DailyReadingsActivity when the activity's context
 * becomes available. The constructor registers a listener that calls inject(). inject() obtains
 * the component from this object as a GeneratedComponentManagerHolder, takes it as a
 * DailyReadingsActivity_GeneratedInjector, and passes the activity to it.
 */
package org.calretra.android.view.dailyreadings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.calretra.android.view.BaseActivity;

public abstract class Hilt_DailyReadingsActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DailyReadingsActivity() {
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
    // Because the flag is set first, injection happens at most once, however many times inject()
    // is called.
    if (!injected) {
      injected = true;
      DailyReadingsActivity_GeneratedInjector injector = ((DailyReadingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent());
      DailyReadingsActivity unsafeCasted = UnsafeCasts.unsafeCast(this);
      injector.injectDailyReadingsActivity(unsafeCasted);
    }
  }
}
