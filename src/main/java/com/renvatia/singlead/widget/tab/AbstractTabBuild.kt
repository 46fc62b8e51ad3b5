/*
 * Fills a StableFragmentTabHost with one tab per fragment class, each indicator an inflated
 * TextView with a label and a top icon.
 */
package com.renvatia.singlead.widget.tab

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import us.eugina.intuitive.box.R

/** A tab for each fragment, labelled as tabConfig pairs with it. */
abstract class AbstractTabBuild(
    private val mTabHost: StableFragmentTabHost,
    private val mManager: FragmentManager,
    private val mContext: Context
) {
    /**
     * tabConfig[i] holds the label string id, then the icon drawable id; a tabConfig shorter than
     * fragments throws.
     */
    fun build(fragments: Array<Class<*>>, tabConfig: Array<IntArray>) {
        mTabHost.setup(mManager)
        fragments.forEachIndexed { i, fragment ->
            val indicator = LayoutInflater.from(mContext).inflate(R.layout.tab_indicator, mTabHost.tabWidget, false) as TextView
            indicator.setText(tabConfig[i][0])
            indicator.setCompoundDrawablesWithIntrinsicBounds(0, tabConfig[i][1], 0, 0)
            // The class name becomes the tab tag.
            mTabHost.addTab(mTabHost.newTabSpec(fragment.name).setIndicator(indicator), fragment)
        }
    }
}
