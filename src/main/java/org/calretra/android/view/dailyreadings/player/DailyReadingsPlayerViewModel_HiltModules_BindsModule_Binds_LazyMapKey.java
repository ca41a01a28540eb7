/*
 * Holds, as a string, the class name that keys BindsModule's map entry for
 * DailyReadingsPlayerViewModel.
 */
package org.calretra.android.view.dailyreadings.player;

public final class DailyReadingsPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DailyReadingsPlayerViewModel keepFieldType = null;

  public static String lazyClassKeyName = "org.calretra.android.view.dailyreadings.player.DailyReadingsPlayerViewModel";
}
