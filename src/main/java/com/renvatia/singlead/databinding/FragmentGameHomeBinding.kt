/*
 * Looks up the game home page's views once, as the binding is built, and keeps them as fields for
 * the page and its listeners; setting onClickListener also puts it on the bottom bar.
 */
package com.renvatia.singlead.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renvatia.singlead.page.home.GameHomeFragment
import com.renvatia.singlead.widget.FoldTextView
import us.eugina.intuitive.box.R

class FragmentGameHomeBinding(root: View) : ViewDataBinding(root) {
    /**
     * Each field is non-null, so an id missing from the layout throws while the binding is built.
     */
    val adContainer: ViewGroup = root.findViewById(R.id.adContainer)
    val coverlayout: LinearLayout = root.findViewById(R.id.coverlayout)
    val featureRecyclerView: RecyclerView = root.findViewById(R.id.featureRecyclerView)
    val introTxt: FoldTextView = root.findViewById(R.id.introTxt)
    val introTxtMore: TextView = root.findViewById(R.id.introTxtMore)
    val vipRecyclerView: RecyclerView = root.findViewById(R.id.vipRecyclerView)
    val commonBottom: TextView = root.findViewById(R.id.commonBottom)

    var component: GameHomeFragment? = null

    var onClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            commonBottom.setOnClickListener(value)
        }
}
