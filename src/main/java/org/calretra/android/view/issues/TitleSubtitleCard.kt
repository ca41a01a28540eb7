/*
 * Wraps the Compose TitleSubtitleCard in a classic FrameLayout, so view-based screens can show a
 * header, title, subtitle and lock state.
 */
package org.calretra.android.view.issues

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.calretra.android.databinding.CardComposeBinding
import org.calretra.android.view.theming.WauTheme

class TitleSubtitleCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CardComposeBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        headerTitle: String,
        title: String,
        subtitle: String,
        isLocked: Boolean
    ) {
        // Each bind replaces the whole composition content, wrapped in WauTheme, with the new
        // values.
        binding.composeView.setContent {
            WauTheme {
                TitleSubtitleCard(
                    headerTitle = headerTitle,
                    title = title,
                    subtitle = subtitle,
                    locked = isLocked,
                )
            }
        }
    }
}
