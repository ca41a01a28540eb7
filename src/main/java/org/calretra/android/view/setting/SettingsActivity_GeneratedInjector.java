/*
 * Declares the component method that fills a settings activity's injected fields.
 */
package org.calretra.android.view.setting;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
