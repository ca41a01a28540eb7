package org.calretra.android.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for RetryDownloadReceiver that injects its members from the application's component,
 * reached through the Context passed to onReceive.
 */
public abstract class Hilt_RetryDownloadReceiver extends BroadcastReceiver {
  /**
   * Volatile, so the unlocked check sees a true written by another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Injects on the first broadcast; BroadcastReceiver.onReceive is abstract, so there is no super
   * call.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Runs on every broadcast, but only the first one injects.
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked, since broadcasts may arrive on more than one thread.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((RetryDownloadReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectRetryDownloadReceiver(UnsafeCasts.<RetryDownloadReceiver>unsafeCast(this));
          // Set only after injection returns, so an injection that throws is tried again on the
          // next broadcast.
          injected = true;
        }
      }
    }
  }
}
