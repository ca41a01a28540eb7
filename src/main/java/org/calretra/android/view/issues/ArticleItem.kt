package org.calretra.android.view.issues

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.calretra.android.data.entity.Article
import org.calretra.android.databinding.ItemIssueArticleBinding
import org.calretra.android.ext.fromHtmlCompat

/**
 * One article row of the issue detail screen. The thumbnail, lock and click are set by
 * IssueDetailActivity, which looks them up by id.
 */
class ArticleItem(context: Context) : FrameLayout(context) {

    private val binding = ItemIssueArticleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both texts are HTML turned into styled text; binding again replaces them, so a row can be
     * reused.
     */
    fun bind(article: Article) {
        binding.articleTitle.text = article.title.fromHtmlCompat()
        binding.articleSubtitle.text = article.subtitle.fromHtmlCompat()
    }
}
