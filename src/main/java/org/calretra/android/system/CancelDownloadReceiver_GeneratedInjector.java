/*
 * Declares one method that accepts a CancelDownloadReceiver for member injection.
 */
package org.calretra.android.system;

public interface CancelDownloadReceiver_GeneratedInjector {
  void injectCancelDownloadReceiver(CancelDownloadReceiver cancelDownloadReceiver);
}
