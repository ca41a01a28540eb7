/*
 * Builds a GetDeviceVolume from a Context provider. get draws a Context on each call and passes it
 * to newInstance, which just calls the constructor, so every get yields a new GetDeviceVolume.
 */
package org.calretra.android.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDeviceVolume_Factory implements Factory<GetDeviceVolume> {
  private final Provider<Context> contextProvider;

  public GetDeviceVolume_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeviceVolume get() {
    return newInstance(contextProvider.get());
  }

  public static GetDeviceVolume_Factory create(Provider<Context> contextProvider) {
    return new GetDeviceVolume_Factory(contextProvider);
  }

  public static GetDeviceVolume newInstance(Context context) {
    return new GetDeviceVolume(context);
  }
}
