/*
 * Applies language changes to one activity. It observes the shared language selection only between
 * resume and pause. A change made while the navigation drawer is open waits for the drawer to
 * close, then recreates the activity, or restarts at home for Spanish chosen on the digital
 * exclusives screen, and flags a snackbar. On create, a pending flag shows that snackbar, whose
 * undo toggles the language back.
 */
package org.calretra.android.view.readingoptions

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.view.digitalexclusives.DigitalExclusivesActivity
import org.calretra.android.view.home.HomeActivity

class LanguageSelectionDelegate @Inject constructor(
  private val activity: Activity,
  private val selectionObservable: LanguageSelectionPrefDataObservable,
  val languageSelectionSnackbarManager: LanguageSelectionSnackbarManager
) : LifecycleObserver, (LanguageSelection) -> Unit {

  /**
   * Selection seen at the last resume; the next resume compares against it to catch changes made
   * while this activity was paused.
   */
  private var cachedSelection: LanguageSelection? = null

  override operator fun invoke(language: LanguageSelection) {

    activity.findViewById<DrawerLayout>(R.id.drawerLayout).let { drawerLayout ->

      if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
        drawerLayout.closeDrawer(GravityCompat.START, true)
        // React to the language change only once the drawer has finished closing
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
          override fun onDrawerClosed(drawerView: View) {

            drawerLayout.removeDrawerListener(this)

            // Spanish chosen on the digital exclusives screen goes to home and records the origin,
            // so a later undo with the drawer closed can reopen digital exclusives.
            if (activity is DigitalExclusivesActivity && language == LanguageSelection.Spanish) {
              languageSelectionSnackbarManager.showSnackbar = true
              languageSelectionSnackbarManager.fromDigitalExclusives = true
              with(activity) {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
              }
            } else {
              languageSelectionSnackbarManager.showSnackbar = true
              activity.recreate()
            }
          }

          override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
          override fun onDrawerOpened(drawerView: View) {}
          override fun onDrawerStateChanged(newState: Int) {}
        })
      } else {
        // Reached with the drawer closed, for example from the snackbar's undo; the flag is
        // cleared first so the return to digital exclusives happens only once.
        if (languageSelectionSnackbarManager.fromDigitalExclusives) {
          languageSelectionSnackbarManager.fromDigitalExclusives = false
          activity.startActivity(Intent(activity, DigitalExclusivesActivity::class.java))
        } else {
          activity.recreate()
        }
      }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun showSnackbarIfNecessary() {
    if (languageSelectionSnackbarManager.showSnackbar) {
      Snackbar
        .make(
          activity.findViewById(R.id.drawerLayout),
          R.string.language_snackbar_title, Snackbar.LENGTH_SHORT
        )
        .apply {
          // Undo flips the selection, which calls invoke again and recreates the activity with the
          // previous language.
          setAction(R.string.undo) { selectionObservable.toggle() }
          setActionTextColor(ContextCompat.getColor(activity, R.color.white))
          addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
              // Clearing the flag on dismissal keeps the snackbar from showing again on the next
              // create.
              languageSelectionSnackbarManager.showSnackbar = false
              this@apply.removeCallback(this)
              super.onDismissed(transientBottomBar, event)
            }
          })

          show()
        }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun registerObserver() {
    // The observer is unregistered while paused, so a change made then is missed; recreate to
    // apply it.
    cachedSelection?.let {
      if (it != selectionObservable.languageSelection) {
        activity.recreate()
      }
    }

    cachedSelection = selectionObservable.languageSelection
    selectionObservable.registerObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun unregisterObserver() {
    selectionObservable.unregisterObserver(this)
  }
}
