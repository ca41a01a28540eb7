/*
 * Sets the hosting activity's title from the state, or to the order-of-mass string when that title
 * is empty.
 */
package org.calretra.android.view.completemass.detail

import android.app.Activity
import android.content.Context
import org.calretra.android.R

internal fun setActivityTitle(
    state: CompleteMassDetailState,
    context: Context,
) {
    // Contexts that are not an Activity skip the title update.
    val activity = context as? Activity
    if (state.toolbarTitle.isEmpty()) {
        activity?.setTitle(context.getString(R.string.order_of_mass))
    } else {
        activity?.setTitle(state.toolbarTitle)
    }
}
