/*
 * Locks an activity to portrait when it is created, unless the allowRotation boolean resource is
 * true. It acts only once registered as an observer of that activity's lifecycle.
 */
package org.calretra.android.view.util

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import org.calretra.android.R

class OrientationDelegate @Inject constructor(
    private val activity: Activity
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Resource booleans can differ by configuration qualifier, so rotation is allowed only
        // where this value resolves true.
        if (!activity.resources.getBoolean(R.bool.allowRotation)) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
