/*
 * Holds CompleteMassDetailViewModel's fully qualified class name as a string key, plus a field
 * typed by that class.
 */
package org.calretra.android.view.completemass.detail;

public final class CompleteMassDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =  "org.calretra.android.view.completemass.detail.CompleteMassDetailViewModel";

  static CompleteMassDetailViewModel keepFieldType;
}
