/*
 * Declares one method that accepts a WauMessagingService for member injection.
 */
package org.calretra.android.system;

public interface WauMessagingService_GeneratedInjector {
  void injectWauMessagingService(WauMessagingService wauMessagingService);
}
