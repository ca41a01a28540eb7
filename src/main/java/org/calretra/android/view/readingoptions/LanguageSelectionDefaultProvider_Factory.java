/*
 * Supplies LanguageSelectionDefaultProvider objects through Dagger with no dependencies, so one
 * shared factory serves every caller while each get() still builds a fresh provider.
 */
package org.calretra.android.view.readingoptions;

import dagger.internal.Factory;

public final class LanguageSelectionDefaultProvider_Factory implements Factory<LanguageSelectionDefaultProvider> {
  @Override
  public LanguageSelectionDefaultProvider get() {
    return newInstance();
  }

  public static LanguageSelectionDefaultProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageSelectionDefaultProvider newInstance() {
    return new LanguageSelectionDefaultProvider();
  }

  /**
   * INSTANCE is created only when create() first touches this holder class, and the JVM runs that
   * class initialization once even under concurrent calls.
   */
  private static final class InstanceHolder {
    static final LanguageSelectionDefaultProvider_Factory INSTANCE = new LanguageSelectionDefaultProvider_Factory();
  }
}
