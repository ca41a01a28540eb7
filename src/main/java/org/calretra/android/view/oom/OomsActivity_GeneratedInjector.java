/*
 * Hilt_OomsActivity calls injectOomsActivity on its component to fill an OomsActivity's fields.
 */
package org.calretra.android.view.oom;

public interface OomsActivity_GeneratedInjector {
  void injectOomsActivity(OomsActivity oomsActivity);
}
