/*
 * Builds TokenRepo objects from a single GetWauApiService Provider. Each get() resolves that
 * Provider and constructs a new TokenRepo, while create() only stores the Provider for later use.
 */
package org.calretra.android.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.calretra.android.data.api.GetWauApiService;

public final class TokenRepo_Factory implements Factory<TokenRepo> {
  private final Provider<GetWauApiService> getWauApiServiceProvider;

  public TokenRepo_Factory(Provider<GetWauApiService> getWauApiServiceProvider) {
    this.getWauApiServiceProvider = getWauApiServiceProvider;
  }

  @Override
  public TokenRepo get() {
    // The service is looked up again on each call, not cached in the factory.
    return newInstance(getWauApiServiceProvider.get());
  }

  public static TokenRepo_Factory create(Provider<GetWauApiService> getWauApiServiceProvider) {
    return new TokenRepo_Factory(getWauApiServiceProvider);
  }

  public static TokenRepo newInstance(GetWauApiService getWauApiService) {
    return new TokenRepo(getWauApiService);
  }
}
