/*
 * Supplies a CipherStorage from the keystore library by handing the Context from its provider to
 * AppModule.INSTANCE and rejecting a null result.
 */
package org.calretra.android.di;

import android.content.Context;

import com.github.leonardoxh.keystore.CipherStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideCipherStorage$app_googlePlayReleaseFactory implements Factory<CipherStorage> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCipherStorage$app_googlePlayReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CipherStorage get() {
    // Every call resolves the Context and asks the module again; this factory keeps no instance.
    return provideCipherStorage$app_googlePlayRelease(contextProvider.get());
  }

  public static AppModule_ProvideCipherStorage$app_googlePlayReleaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCipherStorage$app_googlePlayReleaseFactory(contextProvider);
  }

  public static CipherStorage provideCipherStorage$app_googlePlayRelease(Context context) {
    // A null returned by the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCipherStorage$app_googlePlayRelease(context));
  }
}
