/*
 * Supplies an IssueDao by handing the WauDb from its provider to AppModule.INSTANCE and rejecting
 * a null result.
 */
package org.calretra.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.db.IssueDao;
import org.calretra.android.data.db.WauDb;

public final class AppModule_ProvideIssueDao$app_googlePlayReleaseFactory implements Factory<IssueDao> {
  private final Provider<WauDb> wauDbProvider;

  public AppModule_ProvideIssueDao$app_googlePlayReleaseFactory(Provider<WauDb> wauDbProvider) {
    this.wauDbProvider = wauDbProvider;
  }

  @Override
  public IssueDao get() {
    // The factory holds only the provider, so each call resolves the WauDb and queries the module
    // again.
    return provideIssueDao$app_googlePlayRelease(wauDbProvider.get());
  }

  public static AppModule_ProvideIssueDao$app_googlePlayReleaseFactory create(
      Provider<WauDb> wauDbProvider) {
    return new AppModule_ProvideIssueDao$app_googlePlayReleaseFactory(wauDbProvider);
  }

  public static IssueDao provideIssueDao$app_googlePlayRelease(WauDb wauDb) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIssueDao$app_googlePlayRelease(wauDb));
  }
}
