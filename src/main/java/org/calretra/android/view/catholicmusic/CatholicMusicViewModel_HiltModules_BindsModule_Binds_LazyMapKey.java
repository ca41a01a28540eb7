/*
 * Records the class name used as BindsModule's lazy map key, and keepFieldType keeps a reference
 * to that type.
 */
package org.calretra.android.view.catholicmusic;

public final class CatholicMusicViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName;

  static {
    lazyClassKeyName = "org.calretra.android.view.catholicmusic.CatholicMusicViewModel";
  }

  static CatholicMusicViewModel keepFieldType;
}
