/*
 * Registers CompleteMassViewModel in two class-keyed Dagger maps. KeyModule adds a constant true
 * flag, and BindsModule adds the view model itself, typed as ViewModel. Both entries use the same
 * class key, so they match up.
 */
package org.calretra.android.view.completemass.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompleteMassViewModel_HiltModules {
  private CompleteMassViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompleteMassViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CompleteMassViewModel.class)
    public abstract ViewModel binds(CompleteMassViewModel vm);
  }
}
