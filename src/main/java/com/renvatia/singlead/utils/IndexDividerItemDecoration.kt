/*
 * Reserves the divider's height under each row and draws the theme's divider there, spanning the
 * list's width less the two margins.
 */
package com.renvatia.singlead.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The theme's list divider under each item, inset by mMarginLeft and mMarginRight. */
class IndexDividerItemDecoration(context: Context, orientation: Int) : RecyclerView.ItemDecoration() {
    var mMarginLeft = 0
    var mMarginRight = 0
    /**
     * Read once from the theme; a theme with no listDivider throws here.
     */
    val mDivider = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run { getDrawable(0)!!.also { recycle() } }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = mDivider.intrinsicHeight
    }

    /**
     * Margins are read on each draw. For example, margins of 30 on a 1000-wide list give bounds
     * from 30 to 970.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val bottom = parent.getChildAt(i).bottom
            mDivider.setBounds(mMarginLeft, bottom, parent.width - mMarginRight, bottom + mDivider.intrinsicHeight)
            mDivider.draw(c)
        }
    }
}
