/*
 * Holds the selected category position and a view reference from attach until ON_DESTROY. On
 * ON_CREATE it asks the view to build the selector, and it forwards content requests, which are
 * dropped silently while no view is attached.
 */
package org.calretra.android.view.oom

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import org.calretra.android.data.entity.OomCategory

class OomPresenter @Inject constructor() : LifecycleObserver {

    interface View {

        fun showCategorySelector()

        fun showOomContent(category: OomCategory)

        fun showLoading()

        fun hideLoading()
    }

    var view: View? = null

    var currentCategoryPosition : Int = 0

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun present() {
        view?.showCategorySelector()
    }

    fun showOomContent(category: OomCategory) {
        view?.showOomContent(category)
    }

    fun attach(view: View) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun detach() {
        view = null
    }
}
