/*
 * Builds ReadingSizePrefObservable objects for Dagger from a ReadingSizePrefStore and a
 * WauAnalytics instance. get() resolves the store and then the analytics object from their
 * providers on every call and builds a new observable through newInstance(). create() only stores
 * the providers, so nothing is resolved until the first get().
 */
package org.calretra.android.view.readingoptions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.analytics.WauAnalytics;

public final class ReadingSizePrefObservable_Factory implements Factory<ReadingSizePrefObservable> {
  private final Provider<ReadingSizePrefStore> readingSizePrefStoreProvider;

  private final Provider<WauAnalytics> analyticsProvider;

  public ReadingSizePrefObservable_Factory(
      Provider<ReadingSizePrefStore> readingSizePrefStoreProvider,
      Provider<WauAnalytics> analyticsProvider) {
    this.readingSizePrefStoreProvider = readingSizePrefStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReadingSizePrefObservable get() {
    return newInstance(readingSizePrefStoreProvider.get(), analyticsProvider.get());
  }

  public static ReadingSizePrefObservable_Factory create(
      Provider<ReadingSizePrefStore> readingSizePrefStoreProvider,
      Provider<WauAnalytics> analyticsProvider) {
    return new ReadingSizePrefObservable_Factory(readingSizePrefStoreProvider, analyticsProvider);
  }

  public static ReadingSizePrefObservable newInstance(
      ReadingSizePrefStore readingSizePrefStore, WauAnalytics analytics) {
    return new ReadingSizePrefObservable(readingSizePrefStore, analytics);
  }
}
