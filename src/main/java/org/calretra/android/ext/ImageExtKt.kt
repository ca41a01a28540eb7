/*
 * Loads one image from a set of sized variants into an ImageView. It picks the first spec, in the
 * comparator's order, that is wider than the view's measured width, otherwise the last spec,
 * otherwise the placeholder. The WhenReady variant waits until layout gives the view a positive
 * width before choosing. loadImage sends strings starting with '/' to Picasso as files and all
 * other strings as URLs.
 */
package org.calretra.android.ext

import android.view.ViewTreeObserver
import android.widget.ImageView

import com.squareup.picasso.Picasso

import java.io.File

import org.calretra.android.R
import org.calretra.android.data.entity.imagespec.ImageSpec
import org.calretra.android.data.entity.imagespec.ImageSpecWidthFirstComparator

fun ImageView.loadClosestImageByWidth(imageSpecs: Set<ImageSpec>?) {
    if (imageSpecs != null) {
        val sortedSpecs = imageSpecs.sortedWith(ImageSpecWidthFirstComparator())
        // The test is strictly greater, so a spec exactly as wide as the view is skipped; before
        // layout measuredWidth is 0, so any spec with a positive width matches.
        val spec = sortedSpecs.firstOrNull { it.width > this.measuredWidth }
        if (spec != null) {
            this.loadImage(spec.url)
        } else {
            // The set may be empty, and then the default image is shown.
            val last = sortedSpecs.lastOrNull()
            if (last != null) this.loadImage(last.url) else this.loadDefault()
        }
    } else {
        this.loadDefault()
    }
}

fun ImageView.loadClosestImageByWidthWhenReady(imageSpecs: Set<ImageSpec>?) {
    if (imageSpecs != null) {
        this.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Pre-draw can fire before measurement gives a width. Returning true without
                // removing the listener lets drawing go on and retries on the next pass, and once
                // the width is positive the listener removes itself, so the image loads only once.
                if (this@loadClosestImageByWidthWhenReady.measuredWidth > 0) {
                    this@loadClosestImageByWidthWhenReady.viewTreeObserver.removeOnPreDrawListener(this)
                    this@loadClosestImageByWidthWhenReady.loadClosestImageByWidth(imageSpecs)
                }
                return true
            }
        })
    } else {
        this.loadDefault()
    }
}

fun ImageView.loadImage(image: String) {
    // A leading slash marks a local file path; the placeholder shows until Picasso finishes, and
    // fit() scales the image to the view's bounds.
    val isImagePath = image.startsWith('/')
    if (isImagePath) {
        Picasso.get()
            .load(File(image))
            .placeholder(R.drawable.ic_loading_placeholder_text)
            .fit()
            .noFade()
            .into(this)
    } else {
        Picasso.get()
            .load(image)
            .placeholder(R.drawable.ic_loading_placeholder_text)
            .fit()
            .noFade()
            .into(this)
    }
}

fun ImageView.loadDefault() {
    this.setImageResource(R.drawable.ic_loading_placeholder_text)
}
