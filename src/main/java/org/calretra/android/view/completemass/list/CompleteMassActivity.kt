/*
 * Hosts the complete mass list screen: onCreate inflates a compose view binding, hands it to
 * chromeDelegate, sets the title, then draws CompleteMassListScreen inside WauTheme.
 */
package org.calretra.android.view.completemass.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import org.calretra.android.R
import org.calretra.android.databinding.BrowseComposeViewBinding
import org.calretra.android.view.theming.WauTheme

@AndroidEntryPoint
class CompleteMassActivity : Hilt_CompleteMassActivity() {

  private lateinit var binding: BrowseComposeViewBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The binding is returned from setContentBinding and kept so that composeView can be reached
    // on the next lines.
    binding = chromeDelegate.setContentBinding(BrowseComposeViewBinding.inflate(layoutInflater))

    title = getString(R.string.the_complete_mass)

    binding.composeView.setContent { WauTheme { CompleteMassListScreen() } }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // chromeDelegate gets the first chance at each menu item, and the default handling runs only
    // when it returns false.
    return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
  }

  companion object {

    /**
     * The intent carries no extras.
     */
    fun createIntent(context: Context): Intent {
      return Intent(context, CompleteMassActivity::class.java)
    }
  }
}
