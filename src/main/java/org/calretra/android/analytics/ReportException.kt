/*
 * Exposes exception reporting as a callable object that forwards to WauAnalytics.
 */
package org.calretra.android.analytics

import javax.inject.Inject

class ReportException @Inject constructor(
    private val analytics: WauAnalytics
) {
    operator fun invoke(e: Throwable) {
        analytics.recordException(e)
    }
}
