/*
 * Offers KeyModule's constant true as a Factory, shared through one lazily created instance.
 */
package org.calretra.android.view.catholicmusic;

import dagger.internal.Factory;

public final class CatholicMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatholicMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatholicMusicViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final CatholicMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatholicMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
