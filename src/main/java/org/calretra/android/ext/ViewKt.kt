/*
 * Provides two View helpers: a visible/gone toggle and a coroutine scope cached in the view's tag
 * under a fixed key. The first read of viewScope creates the scope and registers a detach listener
 * that clears the tag and closes the scope. A read after that detach builds a new scope.
 */
package org.calretra.android.ext

import android.view.View

import androidx.core.view.ViewCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.calretra.android.coroutines.CloseableScope

import timber.log.Timber

private const val TAG_KEY_VIEW_SCOPE = 1052293503

fun View.show(shouldShow: Boolean) {
    this.visibility = if (shouldShow) View.VISIBLE else View.GONE
}

val View.viewScope: CoroutineScope
    get() {
        // A cached scope is returned as is, so repeated reads share one scope and one detach
        // listener.
        val existingScope = getTag(TAG_KEY_VIEW_SCOPE) as CoroutineScope?
        if (existingScope != null) {
            return existingScope
        }

        // SupervisorJob stops one failed child from cancelling its siblings, and Main.immediate
        // runs the work at once when the caller is already on the main thread.
        val newScope = CloseableScope(SupervisorJob() + Dispatchers.Main.immediate)

        setTag(TAG_KEY_VIEW_SCOPE, newScope)

        if (!ViewCompat.isAttachedToWindow(this)) {
            Timber.w("Creating a CoroutineScope before ${this.javaClass.name} attaches to a window. Coroutine jobs won't be canceled if the view has never been attached to a window.")
        }

        // Closes the scope once the view detaches
        run {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // no-op
                }

                override fun onViewDetachedFromWindow(view: View) {
                    // The tag is cleared before the scope closes, so a later viewScope read builds
                    // a fresh scope instead of returning a closed one.
                    removeOnAttachStateChangeListener(this)
                    setTag(TAG_KEY_VIEW_SCOPE, null)
                    newScope.close()
                }
            })
        }

        return newScope
    }
