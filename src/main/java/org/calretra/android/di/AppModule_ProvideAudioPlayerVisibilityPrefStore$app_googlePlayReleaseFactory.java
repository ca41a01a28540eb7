/*
 * Supplies an AudioPlayerVisibilityPrefStore that AppModule.INSTANCE builds from SharedPreferences
 * and a LangUtil, each taken from its own provider. create and the constructor only store the two
 * providers. The work happens in get(), which reads both providers in order and goes through the
 * static method, so the null check applies either way.
 */
package org.calretra.android.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.util.LangUtil;
import org.calretra.android.view.readingoptions.AudioPlayerVisibilityPrefStore;

public final class AppModule_ProvideAudioPlayerVisibilityPrefStore$app_googlePlayReleaseFactory implements Factory<AudioPlayerVisibilityPrefStore> {
  private final Provider<SharedPreferences> sharedPrefProvider;

  private final Provider<LangUtil> langUtilProvider;

  public AppModule_ProvideAudioPlayerVisibilityPrefStore$app_googlePlayReleaseFactory(
      Provider<SharedPreferences> sharedPrefProvider, Provider<LangUtil> langUtilProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.langUtilProvider = langUtilProvider;
  }

  @Override
  public AudioPlayerVisibilityPrefStore get() {
    // Each call reads both providers again and calls the module again; no instance is kept here.
    return provideAudioPlayerVisibilityPrefStore$app_googlePlayRelease(sharedPrefProvider.get(), langUtilProvider.get());
  }

  public static AppModule_ProvideAudioPlayerVisibilityPrefStore$app_googlePlayReleaseFactory create(
      Provider<SharedPreferences> sharedPrefProvider, Provider<LangUtil> langUtilProvider) {
    return new AppModule_ProvideAudioPlayerVisibilityPrefStore$app_googlePlayReleaseFactory(sharedPrefProvider, langUtilProvider);
  }

  public static AudioPlayerVisibilityPrefStore provideAudioPlayerVisibilityPrefStore$app_googlePlayRelease(
      SharedPreferences sharedPref, LangUtil langUtil) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAudioPlayerVisibilityPrefStore$app_googlePlayRelease(sharedPref, langUtil));
  }
}
