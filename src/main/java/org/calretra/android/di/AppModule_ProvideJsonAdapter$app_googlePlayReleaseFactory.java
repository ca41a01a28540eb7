/*
 * Supplies a Moshi JsonAdapter for Manifest by passing the Moshi instance from its provider to
 * AppModule.INSTANCE and rejecting a null result.
 */
package org.calretra.android.di;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.calretra.android.data.entity.Manifest;

public final class AppModule_ProvideJsonAdapter$app_googlePlayReleaseFactory implements Factory<JsonAdapter<Manifest>> {
  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideJsonAdapter$app_googlePlayReleaseFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<Manifest> get() {
    // Each call resolves Moshi again and asks the module for an adapter; nothing is kept between
    // calls.
    return provideJsonAdapter$app_googlePlayRelease(moshiProvider.get());
  }

  public static AppModule_ProvideJsonAdapter$app_googlePlayReleaseFactory create(
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideJsonAdapter$app_googlePlayReleaseFactory(moshiProvider);
  }

  public static JsonAdapter<Manifest> provideJsonAdapter$app_googlePlayRelease(Moshi moshi) {
    // checkNotNullFromProvides checks the result and throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideJsonAdapter$app_googlePlayRelease(moshi));
  }
}
