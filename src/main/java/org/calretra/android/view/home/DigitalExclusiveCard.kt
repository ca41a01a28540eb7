/*
 * Card view that inflates its layout into itself and, on each bind call, fills the category text,
 * an HTML-decoded title and a thumbnail image from an Article.
 */
package org.calretra.android.view.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.calretra.android.data.entity.Article
import org.calretra.android.data.entity.imagespec.ImageSpec
import org.calretra.android.databinding.CardDigitalExclusiveBinding
import org.calretra.android.ext.fromHtmlCompat
import org.calretra.android.ext.loadClosestImageByWidth

class DigitalExclusiveCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot set to true makes the layout a child of this FrameLayout as soon
     * as it is constructed.
     */
    private val binding: CardDigitalExclusiveBinding =
        CardDigitalExclusiveBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(article: Article) {
        binding.category.text = article.categoryName
        binding.title.text = article.title.fromHtmlCompat()
        binding.img.loadClosestImageByWidth(ImageSpec.setFrom(article.thumbnail))
    }
}
