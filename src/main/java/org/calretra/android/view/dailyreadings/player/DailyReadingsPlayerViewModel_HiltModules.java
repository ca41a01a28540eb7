/*
 * Registers DailyReadingsPlayerViewModel in two map multibindings, both keyed lazily by its class.
 * BindsModule maps that key to the view model instance typed as ViewModel. KeyModule maps the same
 * key to true.
 */
package org.calretra.android.view.dailyreadings.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DailyReadingsPlayerViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DailyReadingsPlayerViewModel.class)
    public abstract ViewModel binds(DailyReadingsPlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DailyReadingsPlayerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private DailyReadingsPlayerViewModel_HiltModules() {
  }
}
