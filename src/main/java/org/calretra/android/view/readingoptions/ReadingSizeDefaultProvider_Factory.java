/*
 * Builds ReadingSizeDefaultProvider objects for Dagger, handing each one the Android Resources
 * resolved from its provider when get() is called; create() and newInstance() cover the
 * provider-based and direct construction paths.
 */
package org.calretra.android.view.readingoptions;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadingSizeDefaultProvider_Factory implements Factory<ReadingSizeDefaultProvider> {
  private final Provider<Resources> resProvider;

  public ReadingSizeDefaultProvider_Factory(Provider<Resources> resProvider) {
    this.resProvider = resProvider;
  }

  @Override
  public ReadingSizeDefaultProvider get() {
    return newInstance(resProvider.get());
  }

  public static ReadingSizeDefaultProvider_Factory create(Provider<Resources> resProvider) {
    return new ReadingSizeDefaultProvider_Factory(resProvider);
  }

  public static ReadingSizeDefaultProvider newInstance(Resources res) {
    return new ReadingSizeDefaultProvider(res);
  }
}
