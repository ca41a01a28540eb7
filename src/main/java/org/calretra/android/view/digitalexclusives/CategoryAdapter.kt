/*
 * Feeds category names to a spinner and, in the dropdown only, gives the row at the current
 * position the bar background; the activity moves that mark with setSelected after each pick, so
 * the open list points at the chosen category.
 */
package org.calretra.android.view.digitalexclusives

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import org.calretra.android.R
import org.calretra.android.data.entity.Category

class CategoryAdapter(
    context: Context,
    private val categories: List<Category>,
    private var current: Int
) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount() = categories.size

    override fun getItem(position: Int) = categories[position]

    /**
     * Every row reports id 0, so a category can only be told apart by its position.
     */
    override fun getItemId(position: Int) = 0L

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh row is inflated on each call, so a row that isn't the current one never keeps an
        // earlier highlight.
        val view = inflater.inflate(R.layout.spinner_dropdown, null) as ViewGroup
        view.findViewById<TextView>(R.id.itemName).text = getItem(position).name
        if (current == position) view.setBackgroundResource(R.color.bar_bg)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = inflater.inflate(R.layout.spinner_item, null) as ViewGroup
        view.findViewById<TextView>(R.id.itemName).text = getItem(position).name
        return view
    }

    fun setSelected(current: Int) {
        this.current = current
    }
}
