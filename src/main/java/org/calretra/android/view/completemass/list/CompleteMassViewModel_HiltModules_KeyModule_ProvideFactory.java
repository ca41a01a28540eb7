/*
 * Exposes KeyModule's constant flag as a Dagger Factory of Boolean. get() and the static provide()
 * both return KeyModule.provide's true.
 */
package org.calretra.android.view.completemass.list;

import dagger.internal.Factory;

public final class CompleteMassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteMassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteMassViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, on first use, so every create() call returns the same factory.
   */
  private static final class InstanceHolder {
    static final CompleteMassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteMassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
