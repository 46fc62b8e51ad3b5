/*
 * Opens a fullscreen dialog whose only view is a new ImageView that Glide fills with the image,
 * loaded under the fragment's lifecycle.
 */
package com.renvatia.singlead.page.home

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

/** Shows the image (a URL or a drawable id) enlarged. */
class FeatureImageClickListener(index: Int, private val image: Any, private val fragment: Fragment, heightPx: Int, gapPx: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // requireContext throws if the fragment is detached.
        val imageView = ImageView(fragment.requireContext())
        Glide.with(fragment).load(image).into(imageView)
        // Back closes it; nothing here dismisses it.
        Dialog(fragment.requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(imageView)
            show()
        }
    }
}
