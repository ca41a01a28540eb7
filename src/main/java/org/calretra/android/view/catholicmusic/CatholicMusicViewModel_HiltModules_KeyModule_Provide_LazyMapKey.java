/*
 * Records the class name used as KeyModule's lazy map key, and keepFieldType keeps a reference to
 * that type.
 */
package org.calretra.android.view.catholicmusic;

public final class CatholicMusicViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName;

  static {
    lazyClassKeyName = "org.calretra.android.view.catholicmusic.CatholicMusicViewModel";
  }

  static CatholicMusicViewModel keepFieldType;
}
