/*
 * Snap helper for horizontal lists that snaps to the first or last item while it is mostly in
 * view, and otherwise uses LinearSnapHelper's own choice. attachToRecyclerView keeps the list so
 * findSnapView can read its width.
 */
package org.calretra.android.view.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class LinearExtentsSnapHelper : LinearSnapHelper() {
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Vertical layouts, and a helper with no attached list, fall back to the default choice;
        // the cast below requires a LinearLayoutManager.
        if (!layoutManager.canScrollVertically()) {
            recyclerView?.let {
                // snap to the first or last item while no more than a quarter of it
                // is scrolled out of view
                val firstVisible = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                if (firstVisible == 0) {
                    val first = layoutManager.getChildAt(0)
                    // A 400px item at x = -100 gives -100 + 100 = 0, so it snaps; at x = -101 it
                    // does not.
                    if (first != null && ((first.x + (first.measuredWidth * 0.25)) >= 0)) {
                        return first
                    }
                } else if (lastVisible == layoutManager.getItemCount() - 1) {
                    val last = layoutManager.getChildAt(layoutManager.childCount - 1)
                    // In a 1080px-wide list a 400px last item snaps while x is at most 780, so its
                    // right edge is no more than 100px past the list's edge.
                    if (last != null && ((last.x + (last.measuredWidth * .75)) <= it.measuredWidth)) {
                        return last
                    }
                }
            }
        }
        return super.findSnapView(layoutManager)
    }
}
