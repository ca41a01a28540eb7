/*
 * Holds two static helpers named m: one takes no arguments and does nothing, the other constructs
 * a NotificationChannel.
 */
package org.calretra.android.util;

import android.app.NotificationChannel;

public final class FileUtil$$ExternalSyntheticApiModelOutline0 {
    public static void m() {
    }

    public static NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }
}
