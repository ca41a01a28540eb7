/*
 * Lays out one row per article for the category list: a title decoded from HTML, the article's
 * category name and an optional thumbnail. Each holder keeps the analytics object so that a tap on
 * its row can log the click. The tap opens the article with the id and name of the category whose
 * list is on screen, which may differ from the article's own categoryName.
 */
package org.calretra.android.view.digitalexclusives

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.calretra.android.R
import org.calretra.android.analytics.WauAnalytics
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.imagespec.ImageSpec
import org.calretra.android.databinding.ItemDigitalExclusiveBinding
import org.calretra.android.ext.fromHtmlCompat
import org.calretra.android.ext.loadClosestImageByWidthWhenReady
import org.calretra.android.view.article.ArticleActivity

class DigitalExclusivesAdapter(
    private val categoryId: Int,
    private val categoryName: String,
    private val articles: List<Article>,
    private val analytics: WauAnalytics
) :
    RecyclerView.Adapter<DigitalExclusivesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDigitalExclusiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets analytics from here because its click listener logs through it.
        return ViewHolder(binding, analytics)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row is bound with the list's category, not the article's own, so the article screen
        // opens in the context of the list it came from.
        holder.bind(categoryId, categoryName, articles[position])
    }

    override fun getItemCount() = articles.size

    class ViewHolder(private val binding: ItemDigitalExclusiveBinding, val analytics: WauAnalytics) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(categoryId: Int, categoryName: String, article: Article) {
            // The title may contain HTML markup, so it is converted to styled text instead of
            // being shown raw.
            binding.title.text = article.title.fromHtmlCompat()
            binding.category.text = article.categoryName
            // Rows without a thumbnail hide the image; rows with one show it again, since
            // a recycled row may have been hidden earlier.
            if (article.thumbnail != null) {
                binding.image.visibility = View.VISIBLE
                binding.image.loadClosestImageByWidthWhenReady(ImageSpec.setFrom(article.thumbnail))
            } else {
                binding.image.visibility = View.GONE
            }

            // The listener is replaced on every bind, so a recycled row always opens the article
            // it now shows.
            binding.root.setOnClickListener {
                // The click is logged under the recent-articles label instead of the category
                // name.
                analytics.eventDigitalExclusiveClick(
                    binding.root.context.resources.getString(R.string.recent_articles),
                    article.title
                )

                // The row's own context starts the article screen, passing both the category id
                // and name.
                binding.root.context.startActivity(
                    ArticleActivity.createDigitalExclusiveCategoryIntent(
                        binding.root.context,
                        categoryId, categoryName,
                        article
                    )
                )
            }
        }
    }
}
