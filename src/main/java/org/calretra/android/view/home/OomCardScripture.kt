/*
 * Card that inflates the scripture layout into itself during init and hands its image and lock
 * views to an OomCardDelegate. The delegate does all of the binding, and bind only forwards to it.
 */
package org.calretra.android.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.calretra.android.databinding.HomeCardOomScriptureBinding

/**
 * [Oom][org.calretra.android.R.drawable.home_oom] card with the scripture layout.
 */
class OomCardScripture(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), OomCard {
    private val cardDelegate: OomCardDelegate

    init {
        val binding = HomeCardOomScriptureBinding.inflate(LayoutInflater.from(context), this, true)
        // The delegate can only be created after inflation because it needs the binding's views,
        // so it is assigned once here.
        cardDelegate = OomCardDelegate(binding.oomImage, binding.oomLock)
    }

    override fun bind(hasSub: Boolean) {
        cardDelegate.bind(hasSub)
    }
}
