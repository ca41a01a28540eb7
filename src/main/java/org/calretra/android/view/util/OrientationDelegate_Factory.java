/*
 * Builds an OrientationDelegate bound to an Activity. The Activity is taken from activityProvider
 * on each get(), so every delegate gets whichever Activity the provider yields at that moment.
 */
package org.calretra.android.view.util;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"javadoc", "unchecked", "rawtypes"})
public final class OrientationDelegate_Factory implements Factory<OrientationDelegate> {
  private final Provider<Activity> activityProvider;

  public OrientationDelegate_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OrientationDelegate get() {
    return newInstance(activityProvider.get());
  }

  public static OrientationDelegate_Factory create(Provider<Activity> activityProvider) {
    return new OrientationDelegate_Factory(activityProvider);
  }

  // Constructs the delegate directly from a given Activity, bypassing providers.
  public static OrientationDelegate newInstance(Activity activity) {
    return new OrientationDelegate(activity);
  }
}
