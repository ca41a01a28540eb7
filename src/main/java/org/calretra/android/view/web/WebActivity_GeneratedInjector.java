/*
 * Lets the Hilt component fill a WebActivity's injected fields.
 */
package org.calretra.android.view.web;

public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
