/*
 * Card that inflates the simple layout into itself and passes its image and lock views to an
 * OomCardDelegate. All of the binding work happens in that delegate.
 */
package org.calretra.android.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.calretra.android.databinding.HomeCardOomBinding

/**
 * Simple [Oom][org.calretra.android.R.drawable.home_oom] card.
 */
class OomCardSimple(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), OomCard {
    private val cardDelegate: OomCardDelegate

    init {
        val binding = HomeCardOomBinding.inflate(LayoutInflater.from(context), this, true)
        // The delegate is built from the freshly inflated views, which is why it is assigned here
        // rather than at its declaration.
        cardDelegate = OomCardDelegate(binding.oomImage, binding.oomLock)
    }

    override fun bind(hasSub: Boolean) {
        cardDelegate.bind(hasSub)
    }
}
