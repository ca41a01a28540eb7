/*
 * Declares one method that accepts a WauApplication for member injection.
 */
package org.calretra.android.view;

public interface WauApplication_GeneratedInjector {
  void injectWauApplication(WauApplication wauApplication);
}
