/*
 * Supplies ValidateCredentials, which takes no dependencies: get() builds a new one on each call,
 * while create() always returns one shared factory.
 */
package org.calretra.android.view.subscription;

import dagger.internal.Factory;

@SuppressWarnings({"javadoc", "unchecked", "rawtypes"})
public final class ValidateCredentials_Factory implements Factory<ValidateCredentials> {
  @Override
  public ValidateCredentials get() {
    return newInstance();
  }

  public static ValidateCredentials_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateCredentials newInstance() {
    return new ValidateCredentials();
  }

  // Creates the shared factory lazily, on the first call to create().
  private static final class InstanceHolder {
    static final ValidateCredentials_Factory INSTANCE = new ValidateCredentials_Factory();
  }
}
