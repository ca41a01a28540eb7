/*
 * Holds CompleteMassViewModel's fully qualified class name as a string key, plus a field typed by
 * that class.
 */
package org.calretra.android.view.completemass.list;

public final class CompleteMassViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =  "org.calretra.android.view.completemass.list.CompleteMassViewModel";

  static CompleteMassViewModel keepFieldType;
}
