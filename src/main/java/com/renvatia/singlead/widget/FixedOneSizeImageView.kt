/*
 * Measures to mFixedHeight and a drawable-scaled width, ignoring the parent's measure specs.
 */
package com.renvatia.singlead.widget

import android.content.Context
import android.widget.ImageView

/** Fixed height; the width follows the image's aspect ratio. */
class FixedOneSizeImageView(context: Context) : ImageView(context) {
    var mFixedHeight = 0
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        // For example, a height of 240 and a 400x300 image give 240*400/300 = 320; no drawable, or
        // a zero-height one, gives 0.
        val width = if (image == null || image.intrinsicHeight <= 0) 0 else mFixedHeight * image.intrinsicWidth / image.intrinsicHeight
        setMeasuredDimension(width, mFixedHeight)
    }
}
