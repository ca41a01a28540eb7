/*
 * Supplies a CatholicMusicDao by passing the WauDb from its provider to AppModule.INSTANCE and
 * rejecting a null result.
 */
package org.calretra.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.db.CatholicMusicDao;
import org.calretra.android.data.db.WauDb;

public final class AppModule_ProvideCatholicMusicDao$app_googlePlayReleaseFactory implements Factory<CatholicMusicDao> {
  private final Provider<WauDb> wauDbProvider;

  public AppModule_ProvideCatholicMusicDao$app_googlePlayReleaseFactory(
      Provider<WauDb> wauDbProvider) {
    this.wauDbProvider = wauDbProvider;
  }

  @Override
  public CatholicMusicDao get() {
    // A new lookup runs on every call, since the factory stores only the provider and no built
    // DAO.
    return provideCatholicMusicDao$app_googlePlayRelease(wauDbProvider.get());
  }

  public static AppModule_ProvideCatholicMusicDao$app_googlePlayReleaseFactory create(
      Provider<WauDb> wauDbProvider) {
    return new AppModule_ProvideCatholicMusicDao$app_googlePlayReleaseFactory(wauDbProvider);
  }

  public static CatholicMusicDao provideCatholicMusicDao$app_googlePlayRelease(WauDb wauDb) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point rather than later at a use site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCatholicMusicDao$app_googlePlayRelease(wauDb));
  }
}
