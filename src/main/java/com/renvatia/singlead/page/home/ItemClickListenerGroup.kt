/*
 * Routes list taps: group 0 enlarges the tapped feature's image, and any other group acts like a
 * bottom-bar tap.
 */
package com.renvatia.singlead.page.home

import android.view.View
import com.renvatia.singlead.widget.list.BaseAdapter

/** Group 0: the picture grid; group 1: the VIP list. */
class ItemClickListenerGroup(private val group: Int, private val fragment: GameHomeFragment) : BaseAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        if (group == 0) {
            // position must index mDataList, the list the grid shows.
            FeatureImageClickListener(position, fragment.mDataList[position].url, fragment, 0, 0).onClick(view)
        } else {
            fragment.homeFragmentV1Adapter.onClick(view)
        }
    }
}
