/*
 * Hosts a Compose card inside a FrameLayout so view-based screens can show it; bind draws it under
 * WauTheme.
 */
package org.calretra.android.view.issues

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.calretra.android.databinding.CardComposeMatchParentBinding
import org.calretra.android.view.theming.WauTheme

class CatholicMusicCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CardComposeMatchParentBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(title: String, subtitle: String, isLocked: Boolean) {
        // Each bind replaces the previous content, so binding again redraws the card with the new
        // values.
        binding.composeView.setContent {
            WauTheme {
                CatholicMusicCard(title = title, subtitle = subtitle, isLocked = isLocked)
            }
        }
    }
}
