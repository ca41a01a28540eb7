/*
 * Supplies category names to a spinner-style selector, looking up the OomRepo category list for
 * the chosen language on each call and indexing it by position. The current field marks the row
 * whose drop-down view gets the bar background, and setSelected changes it for views built
 * afterward.
 */
package org.calretra.android.view.oom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import org.calretra.android.R
import org.calretra.android.data.entity.OomCategory
import org.calretra.android.data.repo.OomRepo

class OomCategoryAdapter(
        context: Context,
        private var current: Int,
        private val isEnglish: Boolean,
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call, and convertView is not reused.
        val view = inflater.inflate(R.layout.spinner_item, null) as ViewGroup
        view.findViewById<TextView>(R.id.itemName).text = getItem(position).name
        return view
    }

    override fun getItem(position: Int): OomCategory = OomRepo.getOomCategories(isEnglish)[position]

    /**
     * Every item reports id 0, so callers must go by position.
     */
    override fun getItemId(position: Int) = 0L

    override fun getCount() = OomRepo.getOomCategories(isEnglish).size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropDown = inflater.inflate(R.layout.spinner_dropdown, null)
        dropDown.findViewById<TextView>(R.id.itemName).text = getItem(position).name
        if (current == position) {
            dropDown.setBackgroundResource(R.color.bar_bg)
        }
        return dropDown
    }

    fun setSelected(current: Int) {
        this.current = current
    }
}
