/*
 * Binding logic shared by both card layouts: loads a fixed drawable, fitted and centre-cropped,
 * and calls show on the lock view with the inverse of hasSub.
 */
package org.calretra.android.view.home

import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Picasso
import org.calretra.android.R
import org.calretra.android.ext.show

internal class OomCardDelegate(val imageView: ImageView, val lockView: View) {

    fun bind(hasSub: Boolean) {
        Picasso.get()
            .load(R.drawable.home_oom)
            .fit()
            .centerCrop(48)
            .into(imageView)

        lockView.show(!hasSub)
    }
}
