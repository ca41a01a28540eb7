/*
 * Declares the single call that injects a DigitalExclusivesActivity's fields from its component.
 */
package org.calretra.android.view.digitalexclusives;

public interface DigitalExclusivesActivity_GeneratedInjector {
  void injectDigitalExclusivesActivity(DigitalExclusivesActivity digitalExclusivesActivity);
}
