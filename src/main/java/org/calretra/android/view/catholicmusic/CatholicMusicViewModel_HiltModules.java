/*
 * Registers CatholicMusicViewModel in two maps under the same class key: BindsModule exposes it as
 * a ViewModel, and KeyModule maps that key to true.
 */
package org.calretra.android.view.catholicmusic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CatholicMusicViewModel_HiltModules {
  /**
   * Only the nested modules are used, and the private constructor stops anyone creating the
   * holder.
   */
  private CatholicMusicViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is referred to by class name, so building the map does not load the class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CatholicMusicViewModel.class)
    public abstract ViewModel binds(CatholicMusicViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CatholicMusicViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
