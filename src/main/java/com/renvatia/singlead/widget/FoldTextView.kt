/*
 * Keeps every text it is given and shows only its first FOLD_LENGTH characters plus an ellipsis
 * while folded; toggle flips the state and sets the kept text again.
 */
package com.renvatia.singlead.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import us.eugina.intuitive.box.R

/** Folded to FOLD_LENGTH characters; toggle() unfolds and folds it, mFoldView's label following. */
class FoldTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    var mFoldView: TextView? = null

    var mCanFolded = false
    private var mFolded = true
    private var mFullText: CharSequence? = null

    override fun setText(text: CharSequence?, type: BufferType?) {
        mFullText = text
        // Exactly 60 characters stays whole; 61 characters show as 60 plus an ellipsis.
        mCanFolded = text != null && text.length > FOLD_LENGTH
        super.setText(if (mCanFolded && mFolded) "${text!!.subSequence(0, FOLD_LENGTH)}…" else text, type)
    }

    fun toggle() {
        mFolded = !mFolded
        text = mFullText
        // mFoldView may be null, and then only the text changes.
        mFoldView?.setText(if (mFolded) R.string.intro_more else R.string.intro_fold)
    }

    companion object { const val FOLD_LENGTH = 60 }
}
