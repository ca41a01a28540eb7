/*
 * Supplies an ArticleDao by taking a WauDb from the held provider and passing it to
 * AppModule.INSTANCE, whose result must not be null.
 */
package org.calretra.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.db.ArticleDao;
import org.calretra.android.data.db.WauDb;

public final class AppModule_ProvideArticleDao$app_googlePlayReleaseFactory implements Factory<ArticleDao> {
  private final Provider<WauDb> wauDbProvider;

  public AppModule_ProvideArticleDao$app_googlePlayReleaseFactory(Provider<WauDb> wauDbProvider) {
    this.wauDbProvider = wauDbProvider;
  }

  @Override
  public ArticleDao get() {
    // Nothing is cached, so every call fetches the WauDb again and asks the module anew.
    return provideArticleDao$app_googlePlayRelease(wauDbProvider.get());
  }

  public static AppModule_ProvideArticleDao$app_googlePlayReleaseFactory create(
      Provider<WauDb> wauDbProvider) {
    return new AppModule_ProvideArticleDao$app_googlePlayReleaseFactory(wauDbProvider);
  }

  public static ArticleDao provideArticleDao$app_googlePlayRelease(WauDb wauDb) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideArticleDao$app_googlePlayRelease(wauDb));
  }
}
