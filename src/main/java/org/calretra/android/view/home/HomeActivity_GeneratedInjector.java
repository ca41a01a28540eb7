/*
 * Declares the single call that injects a HomeActivity's fields from its component.
 */
package org.calretra.android.view.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
