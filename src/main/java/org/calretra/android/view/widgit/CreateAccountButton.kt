/*
 * Shows a button as enabled, faded-out disabled, or loading with a spinner in place of its label,
 * by mapping the state property onto its own inflated children. The children are inflated in
 * onFinishInflate, which also applies the current state, so state changes rely on that having run
 * first.
 */
package org.calretra.android.view.widgit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import org.calretra.android.databinding.ButtonCreateAccountBinding

class CreateAccountButton : LinearLayout {

  private lateinit var binding: ButtonCreateAccountBinding

  /**
   * Re-assigning the same value does nothing, so the children are only touched on a real change.
   */
  var state: ButtonState = ButtonState.Enabled
    set(value) {
      if (field != value) {
        field = value
        updateChildren(value)
      }
    }

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = ButtonCreateAccountBinding.inflate(LayoutInflater.from(context), this, true)
    updateChildren(state)
  }

  private fun updateChildren(state: ButtonState) {
    when (state) {
      ButtonState.Enabled -> {
        isEnabled = true
        alpha = 1f
        binding.text.visibility = View.VISIBLE
        binding.spinner.visibility = View.GONE
      }
      ButtonState.Disabled -> {
        isEnabled = false
        alpha = 0.25f
        binding.text.visibility = View.VISIBLE
        binding.spinner.visibility = View.GONE
      }
      ButtonState.Loading -> {
        isEnabled = false
        alpha = 1f
        // INVISIBLE keeps the label's space, so the button does not resize while the spinner
        // shows.
        binding.text.visibility = View.INVISIBLE
        binding.spinner.visibility = View.VISIBLE
      }
    }
  }

  enum class ButtonState {
    Enabled, Disabled, Loading
  }
}
