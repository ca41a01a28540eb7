/*
 * Dialog that lets the user pick one of four reading sizes and, optionally, toggle night mode.
 * Each choice is written straight into the shared size and night-mode observables. The companion
 * show() puts the night-mode flag in the arguments bundle, and onCreate reads it back.
 * onCreateDialog inflates the layout, wires the size buttons, either wires or hides the night-mode
 * row, and makes the done button dismiss. onResume then sets the window to a fixed width from a
 * dimension resource with wrapping height, once the dialog and its window exist.
 */
package org.calretra.android.view.readingoptions

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.ext.show
import org.calretra.android.view.readingoptions.ReadingSize.LARGE
import org.calretra.android.view.readingoptions.ReadingSize.MEDIUM
import org.calretra.android.view.readingoptions.ReadingSize.SMALL
import org.calretra.android.view.readingoptions.ReadingSize.XLARGE

@AndroidEntryPoint
class ReadingOptionsDialogFragment : Hilt_ReadingOptionsDialogFragment() {

    @Inject lateinit var nightModePrefDataObservable: NightModePrefDataObservable
    @Inject lateinit var readingSizePrefObservable: ReadingSizePrefObservable

    /**
     * Defaults to true, so a missing bundle or key still shows the night-mode control.
     */
    private var showNightMode: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment was built without show(); a null bundle and a
        // missing key both give true.
        showNightMode = arguments?.getBoolean(BUNDLE_SHOW_NIGHT_MODE, true) ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val root = requireActivity().layoutInflater.inflate(R.layout.reading_options_dialog, null)
        setupReadingSizeControl(root)
        builder.setView(root)
        if (showNightMode) {
            setupNightModeControl(root)
        } else {
            hideNightMode(root)
        }
        root.findViewById<View>(R.id.done).setOnClickListener { dismiss() }
        return builder.create()
    }

    override fun onResume() {
        super.onResume()
        resizeDialog()
    }

    private fun resizeDialog() {
        // dialog!! throws if the fragment has no dialog, while a null window or activity skips the
        // resize without error.
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            val activity = activity
            if (activity != null) {
                lp.width = activity.resources.getDimensionPixelOffset(R.dimen.reading_options_width)
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = lp
            }
        }
    }

    private fun setupReadingSizeControl(vg: View) {
        // Each click assigns the size at once; clicking the size that is already current changes
        // nothing, because the observable only acts when the value differs.
        val listener = View.OnClickListener { v ->
            when (v.id) {
                R.id.large -> readingSizePrefObservable.currentSize = LARGE
                R.id.medium -> readingSizePrefObservable.currentSize = MEDIUM
                R.id.small -> readingSizePrefObservable.currentSize = SMALL
                R.id.xlarge -> readingSizePrefObservable.currentSize = XLARGE
            }
        }
        for (id in listOf(R.id.small, R.id.medium, R.id.large, R.id.xlarge)) {
            val button = vg.findViewById<CompoundButton>(id)
            // Only the button matching the current size starts checked; with MEDIUM, only
            // R.id.medium is checked and the other three are unchecked.
            button.isChecked = (id == R.id.small && readingSizePrefObservable.currentSize == SMALL
                    || id == R.id.medium && readingSizePrefObservable.currentSize == MEDIUM
                    || id == R.id.large && readingSizePrefObservable.currentSize == LARGE
                    || id == R.id.xlarge && readingSizePrefObservable.currentSize == XLARGE)
            button.setOnClickListener(listener)
        }
    }

    private fun setupNightModeControl(view: View) {
        val nightModeToggle = view.findViewById<SwitchCompat>(R.id.btnNightMode)
        nightModeToggle.isChecked = nightModePrefDataObservable.isNightModeOn
        // Writing through the observable persists the flag, reports it and notifies listeners such
        // as NightModeDelegate, but only when the value actually changes.
        nightModeToggle.setOnCheckedChangeListener { _, b ->
            nightModePrefDataObservable.isNightModeOn = b
        }
    }

    private fun hideNightMode(view: View) {
        val  nightModeView = view.findViewById<View>(R.id.nightMode)
        nightModeView.show(false)
    }

    companion object {

        /**
         * Tag passed to the fragment manager when showing, so the dialog can later be looked up by
         * it.
         */
        const val FRAG_TAG_READING_OPTIONS = "frag:readingOptions"
        const val BUNDLE_SHOW_NIGHT_MODE = "bundle: showNightMode"

        /**
         * @param showNightMode night mode is shown by default, pass in false if you don't
         * want to show it
         */
        fun show(supportFragmentManager: FragmentManager, showNightMode: Boolean = true) {
            val f = ReadingOptionsDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BUNDLE_SHOW_NIGHT_MODE, showNightMode)
                }
            }
            f.show(supportFragmentManager, FRAG_TAG_READING_OPTIONS)
        }
    }
}
