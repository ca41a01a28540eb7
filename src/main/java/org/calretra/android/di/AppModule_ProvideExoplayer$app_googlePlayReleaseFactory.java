/*
 * Supplies a media3 ExoPlayer by passing the Context from its provider to AppModule.INSTANCE and
 * rejecting a null result.
 */
package org.calretra.android.di;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideExoplayer$app_googlePlayReleaseFactory implements Factory<ExoPlayer> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideExoplayer$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExoPlayer get() {
    // No player is cached here; each call asks the module again with a freshly resolved Context.
    return provideExoplayer$app_googlePlayRelease(contextProvider.get());
  }

  public static AppModule_ProvideExoplayer$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideExoplayer$app_googlePlayReleaseFactory(contextProvider);
  }

  public static ExoPlayer provideExoplayer$app_googlePlayRelease(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideExoplayer$app_googlePlayRelease(context));
  }
}
