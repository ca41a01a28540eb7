/*
 * A compound view that inflates an icon, a label and a lock indicator into itself, fills the icon
 * and label from the menuItem styleable, and keeps the label font matched to the selected state.
 * The init block applies the attributes once, and setSelected reapplies the font after each
 * change.
 */
package org.calretra.android.view.chrome

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.calretra.android.R
import org.calretra.android.databinding.MenuItemBinding
import org.calretra.android.ext.show

class MenuItemButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = MenuItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.menuItem, 0, 0)
        // Indices 0 and 1 follow the order of attributes declared in R.styleable.menuItem, so
        // reordering that declaration swaps icon and label.
        val iconDrawable = attributes.getDrawable(0)
        val label = attributes.getString(1)
        binding.run {
            icon.setImageDrawable(iconDrawable)
            icon.contentDescription = label
            this.label.text = label
            // Applies the font for the selection state the view already has, so the label is
            // consistent before any setSelected call.
            handleSelected(isSelected)
        }
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        handleSelected(isSelected)
    }

    private fun handleSelected(isSelected: Boolean) {
        // Selected gives bold sans-serif; unselected gives the medium family at normal style.
        binding.label.typeface =
            when (isSelected) {
                true -> Typeface.create("sans-serif", Typeface.BOLD)
                false -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
            }
    }

    fun showLocked(isLocked: Boolean) {
        binding.lock.show(isLocked)
    }
}
