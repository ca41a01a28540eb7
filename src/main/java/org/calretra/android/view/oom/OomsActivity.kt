/*
 * Lists the Order of Mass categories for the current language in a RecyclerView with dividers and,
 * when a row is tapped, logs the click and opens OomActivity for that category. The adapter reads
 * the list from OomRepo on every bind and count, so rows follow the repository's list for the
 * language fixed when the adapter was created.
 */
package org.calretra.android.view.oom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.calretra.android.R
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.data.entity.OomCategory
import org.calretra.android.data.repo.OomRepo
import org.calretra.android.databinding.ActivityOomsBinding
import org.calretra.android.util.LangUtil

@AndroidEntryPoint
class OomsActivity : Hilt_OomsActivity() {

    @Inject
    lateinit var langUtil: LangUtil

    private lateinit var binding: ActivityOomsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = chromeDelegate.setContentBinding(ActivityOomsBinding.inflate(layoutInflater))
        title = getString(R.string.order_of_mass)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.divider_vert)
        // The non-null assertion throws at startup if the divider drawable cannot be loaded.
        divider.setDrawable(drawable!!)
        binding.oomList.addItemDecoration(divider)
        showOomCategories()
    }

    override fun onResume() {
        super.onResume()
        analytics.screenName(this, "Order of Mass Browse")
    }

    private fun showOomCategories() {
        binding.oomList.adapter = OomAdapter(analytics, langUtil.isEnglish())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return chromeDelegate.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    class OomAdapter(val analytics: WauAnalytics, private val isEnglish: Boolean) : RecyclerView.Adapter<OomAdapter.ViewHolder>() {

        class ViewHolder(private val containerView: View) :
                RecyclerView.ViewHolder(containerView) {

            fun bind(oom: OomCategory, analytics: WauAnalytics) {
                containerView.findViewById<TextView>(R.id.name).text = oom.name
                // A new listener is set on every bind, replacing the old one, so a recycled row
                // opens the category it now shows.
                containerView.setOnClickListener {
                    analytics.eventOrderOfMassClick(oom.name)
                    // The category's id is passed as the position that OomActivity opens its
                    // selector on.
                    it.context.startActivity(OomActivity.createIntent(it.context, oom.id))
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(OomRepo.getOomCategories(isEnglish)[position], analytics)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflating with the parent but with attachToRoot false applies the row's layout
            // params while leaving it to RecyclerView to attach the view.
            return ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_oom, parent, false))
        }

        override fun getItemCount() = OomRepo.getOomCategories(isEnglish).size
    }
}
