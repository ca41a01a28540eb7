/*
 * Shows a message dialog whose header, description, button labels and callbacks all travel in the
 * fragment's arguments Bundle, written by Builder and read back in onCreateDialog. Fragment
 * arguments are kept when the system recreates the fragment, so the dialog can be rebuilt from the
 * same values; the callbacks go into the Bundle as Serializable entries. onResume then sets the
 * window size, and onDismiss runs the optional dismiss callback however the dialog closes,
 * including after the positive action.
 */
package org.calretra.android.view.widgit

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable

import org.calretra.android.R
import org.calretra.android.databinding.DialogGenericBinding

class WauDialogFragment : AppCompatDialogFragment() {
  /**
   * Restored from arguments in onCreateDialog; null means closing the dialog runs nothing extra.
   */
  private var onDismissAction: ActionListener? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val builder = AlertDialog.Builder(requireContext())
    val binding = DialogGenericBinding.inflate(layoutInflater)
    val extras = arguments
    if (extras != null) {
      binding.header.text = extras.getString(EXTRA_HEADER)
      binding.description.text = extras.getString(EXTRA_DESCRIPTION)
      binding.action.text = extras.getString(EXTRA_POSITIVE_ACTION_BTN_LABEL)
      val onDismissAction = extras.getSerializable(EXTRA_DISMISS_ACTION_OVERRIDE)
      if (onDismissAction != null) {
        this.onDismissAction = onDismissAction as ActionListener
      }
      // Cancel only dismisses; any follow-up comes from onDismissAction through onDismiss.
      binding.cancel.setOnClickListener { dismiss() }
      val negativeBtnLabel = extras.getString(EXTRA_DISMISS_BTN_LABEL)
      // A null or blank label keeps the cancel text from the layout.
      if (!negativeBtnLabel.isNullOrBlank()) {
        binding.cancel.text = negativeBtnLabel
      }
      val positiveActionListener = extras.getSerializable(EXTRA_POSITIVE_ACTION_LISTENER)
      // Without a positive listener the action button is hidden, but INVISIBLE still reserves its
      // space in the layout.
      if (positiveActionListener != null) {
        binding.action.setOnClickListener {
          (positiveActionListener as ActionListener).onAction()
          // The positive listener runs before dismissal, so a dismiss override also fires right
          // after it.
          dismiss()
        }
        binding.action.text = extras.getString(EXTRA_POSITIVE_ACTION_BTN_LABEL)
        binding.action.visibility = View.VISIBLE
      } else {
        binding.action.visibility = View.INVISIBLE
      }
    }
    builder.setView(binding.root)
    return builder.create()
  }

  override fun onResume() {
    super.onResume()
    // Reapplied on every resume: width from a dimension resource, height wrapped to content,
    // skipped when there is no window or no activity.
    val w = dialog!!.window
    if (w != null) {
      val p = w.attributes
      if (activity != null) {
        p.width = requireActivity().resources.getDimensionPixelOffset(R.dimen.reading_options_width)
        p.height = WindowManager.LayoutParams.WRAP_CONTENT
        w.attributes = p
      }
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismissAction?.onAction()
  }

  /**
   * A fun interface, so callers can pass lambdas; extending Serializable lets instances be stored
   * in the Bundle.
   */
  fun interface ActionListener : Serializable {
    fun onAction()
  }

  class Builder(val header: String, val description: String) {

    var positiveActionBtnLabel: String? = null
    var positiveAction: ActionListener? = null
    var dismissBtnLabel: String? = null
    var dismissActionOverride: ActionListener? = null

    /**
     * Unset fields are stored as null, which onCreateDialog treats as absent.
     */
    fun build(): DialogFragment {
      val frag = WauDialogFragment()
      val extras = Bundle()
      extras.putString(EXTRA_HEADER, header)
      extras.putString(EXTRA_DESCRIPTION, description)
      extras.putString(EXTRA_POSITIVE_ACTION_BTN_LABEL, positiveActionBtnLabel)
      extras.putSerializable(EXTRA_POSITIVE_ACTION_LISTENER, positiveAction)
      extras.putString(EXTRA_DISMISS_BTN_LABEL, dismissBtnLabel)
      extras.putSerializable(EXTRA_DISMISS_ACTION_OVERRIDE, dismissActionOverride)
      frag.arguments = extras
      return frag
    }
  }

  companion object {
    private const val EXTRA_HEADER = "extra: header"
    private const val EXTRA_DESCRIPTION = "extra: description"
    private const val EXTRA_POSITIVE_ACTION_BTN_LABEL = "extra: positive action btn label"
    private const val EXTRA_POSITIVE_ACTION_LISTENER = "extra: positive action listener"
    private const val EXTRA_DISMISS_BTN_LABEL = "extra: negative action btn label"
    private const val EXTRA_DISMISS_ACTION_OVERRIDE = "extra: negative action listener"

    /**
     * Shortcut for a dialog with one positive action; the cancel label and dismiss callback stay
     * unset.
     */
    fun show(
      supportFragmentManager: FragmentManager,
      header: String,
      description: String,
      actionName: String,
      tag: String,
      listener: ActionListener
    ) {
      Builder(header, description).apply {
        positiveActionBtnLabel = actionName
        positiveAction = listener
      }.build().show(supportFragmentManager, tag)
    }
  }
}
