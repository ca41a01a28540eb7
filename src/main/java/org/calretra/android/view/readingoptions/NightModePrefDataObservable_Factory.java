/*
 * Builds NightModePrefDataObservable objects for Dagger, pairing a NightModePrefStore with a
 * WauAnalytics instance. Both providers are held from construction and read only inside get(),
 * store first and analytics second, so each call yields a new observable built from whatever the
 * providers return at that moment. newInstance() lets callers supply the two values directly and
 * skip the providers.
 */
package org.calretra.android.view.readingoptions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;

public final class NightModePrefDataObservable_Factory implements Factory<NightModePrefDataObservable> {
  private final Provider<NightModePrefStore> nightModePrefStoreProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  public NightModePrefDataObservable_Factory(
      Provider<NightModePrefStore> nightModePrefStoreProvider,
      Provider<WauAnalytics> analyticsProvider) {
    this.nightModePrefStoreProvider = nightModePrefStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NightModePrefDataObservable get() {
    return newInstance(nightModePrefStoreProvider.get(), analyticsProvider.get());
  }

  public static NightModePrefDataObservable_Factory create(
      Provider<NightModePrefStore> nightModePrefStoreProvider,
      Provider<WauAnalytics> analyticsProvider) {
    return new NightModePrefDataObservable_Factory(nightModePrefStoreProvider, analyticsProvider);
  }

  public static NightModePrefDataObservable newInstance(NightModePrefStore nightModePrefStore,
      WauAnalytics analytics) {
    return new NightModePrefDataObservable(nightModePrefStore, analytics);
  }
}
