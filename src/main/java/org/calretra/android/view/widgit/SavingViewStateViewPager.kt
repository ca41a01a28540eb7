package org.calretra.android.view.widgit

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that keeps the view state (scroll positions and the like) of each page by position:
 * the adapter saves a page's state when it destroys the page and restores it when it builds the
 * page again. Views need ids for their state to be kept.
 */
class SavingViewStateViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Keyed by position only, so a page built again at a position gets the last state saved there,
     * whatever it shows now.
     */
    private val pageStates = SparseArray<SparseArray<Parcelable>>()

    fun saveViewState(position: Int, view: View) {
        val state = SparseArray<Parcelable>()
        view.saveHierarchyState(state)
        pageStates.put(position, state)
    }

    fun restoreViewState(position: Int, view: View) {
        // A position never saved has no entry, and the page keeps its fresh state.
        pageStates.get(position)?.let { view.restoreHierarchyState(it) }
    }
}
