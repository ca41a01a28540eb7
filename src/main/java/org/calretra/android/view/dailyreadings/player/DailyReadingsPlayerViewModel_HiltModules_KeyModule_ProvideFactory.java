/*
 * Factory for KeyModule's map value: create() returns one shared instance, and get() and provide()
 * both delegate to KeyModule.provide(), so every call yields true.
 */
package org.calretra.android.view.dailyreadings.player;

import dagger.internal.Factory;

public final class DailyReadingsPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide() returns a primitive boolean, which is autoboxed to Boolean here.
    return provide();
  }

  public static DailyReadingsPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DailyReadingsPlayerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DailyReadingsPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DailyReadingsPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
