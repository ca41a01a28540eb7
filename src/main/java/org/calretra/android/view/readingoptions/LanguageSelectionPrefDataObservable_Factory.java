/*
 * Builds LanguageSelectionPrefDataObservable objects for Dagger by resolving a
 * LanguageSelectionPrefStore from its provider each time get() is called and passing it to the
 * observable's constructor through newInstance(). create() and the public constructor are
 * equivalent ways to make the factory, and neither touches the provider.
 */
package org.calretra.android.view.readingoptions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LanguageSelectionPrefDataObservable_Factory implements Factory<LanguageSelectionPrefDataObservable> {
  private final Provider<LanguageSelectionPrefStore> languageSelectionPrefStoreProvider;

  public LanguageSelectionPrefDataObservable_Factory(
      Provider<LanguageSelectionPrefStore> languageSelectionPrefStoreProvider) {
    this.languageSelectionPrefStoreProvider = languageSelectionPrefStoreProvider;
  }

  @Override
  public LanguageSelectionPrefDataObservable get() {
    // A new observable is constructed on every call; whether the store behind it is shared depends
    // on how the provider is bound.
    return newInstance(languageSelectionPrefStoreProvider.get());
  }

  public static LanguageSelectionPrefDataObservable_Factory create(
      Provider<LanguageSelectionPrefStore> languageSelectionPrefStoreProvider) {
    return new LanguageSelectionPrefDataObservable_Factory(languageSelectionPrefStoreProvider);
  }

  public static LanguageSelectionPrefDataObservable newInstance(
      LanguageSelectionPrefStore languageSelectionPrefStore) {
    return new LanguageSelectionPrefDataObservable(languageSelectionPrefStore);
  }
}
