/*
 * Declares one method that accepts a RetryDownloadReceiver for member injection.
 */
package org.calretra.android.system;

public interface RetryDownloadReceiver_GeneratedInjector {
  void injectRetryDownloadReceiver(RetryDownloadReceiver retryDownloadReceiver);
}
