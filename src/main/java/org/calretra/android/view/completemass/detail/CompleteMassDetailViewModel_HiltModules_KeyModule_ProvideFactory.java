/*
 * Exposes KeyModule's constant flag as a Dagger Factory of Boolean. Both get() and the static
 * provide() defer to KeyModule.provide, which returns true.
 */
package org.calretra.android.view.completemass.detail;

import dagger.internal.Factory;

public final class CompleteMassDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteMassDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteMassDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, on first use, so every create() call returns the same factory.
   */
  private static final class InstanceHolder {
    static final CompleteMassDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteMassDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
