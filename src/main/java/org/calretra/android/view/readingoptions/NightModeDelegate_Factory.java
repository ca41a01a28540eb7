/*
 * Builds NightModeDelegate objects for Dagger from a provider of the current Activity and a
 * provider of NightModePrefDataObservable. get() resolves both at call time, Activity first, and
 * passes them to newInstance(), the one place here that calls the delegate's constructor. create()
 * merely wraps the two providers in a new factory.
 */
package org.calretra.android.view.readingoptions;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NightModeDelegate_Factory implements Factory<NightModeDelegate> {
  private final Provider<Activity> activityProvider;

  private final Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider;

  public NightModeDelegate_Factory(Provider<Activity> activityProvider,
      Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider) {
    this.activityProvider = activityProvider;
    this.nightModePrefDataObservableProvider = nightModePrefDataObservableProvider;
  }

  @Override
  public NightModeDelegate get() {
    return newInstance(activityProvider.get(), nightModePrefDataObservableProvider.get());
  }

  public static NightModeDelegate_Factory create(Provider<Activity> activityProvider,
      Provider<NightModePrefDataObservable> nightModePrefDataObservableProvider) {
    return new NightModeDelegate_Factory(activityProvider, nightModePrefDataObservableProvider);
  }

  public static NightModeDelegate newInstance(Activity activity,
      NightModePrefDataObservable nightModePrefDataObservable) {
    return new NightModeDelegate(activity, nightModePrefDataObservable);
  }
}
