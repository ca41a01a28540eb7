/*
 * Builds the KeyValueStore by passing the given Context to the AppModule object's provider method.
 */
package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Preconditions;

import org.calretra.android.data.cache.KeyValueStore;

/**
 * Dagger factory for KeyValueStore, built from a Context.
 */
public final class AppModule_ProvidesKeyValueStore$app_googlePlayReleaseFactory {
  public static KeyValueStore providesKeyValueStore$app_googlePlayRelease(Context context) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesKeyValueStore$app_googlePlayRelease(context));
  }
}
