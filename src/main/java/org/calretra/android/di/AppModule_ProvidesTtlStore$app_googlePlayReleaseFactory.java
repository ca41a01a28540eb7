/*
 * Returns the TtlStore that the AppModule object's provider method makes from the Context it is
 * given.
 */
package org.calretra.android.di;

import android.content.Context;

import dagger.internal.Preconditions;

import org.calretra.android.data.cache.TtlStore;

/**
 * Dagger factory for TtlStore, built from a Context.
 */
public final class AppModule_ProvidesTtlStore$app_googlePlayReleaseFactory {
  public static TtlStore providesTtlStore$app_googlePlayRelease(Context context) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesTtlStore$app_googlePlayRelease(context));
  }
}
