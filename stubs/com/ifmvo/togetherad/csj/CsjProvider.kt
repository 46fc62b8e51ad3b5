// Stand-in for the ad library's CSJ provider: plain ads naming their id.
package com.ifmvo.togetherad.csj

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.ifmvo.togetherad.core.BaseAdProvider

object TogetherAdCsj {
    @JvmStatic
    var idMapCsj: Map<String, String> = emptyMap()
}

class CsjProvider : BaseAdProvider() {
    /**
     * Only a TextView naming the id, where the real provider requests an actual ad.
     */
    override fun showBanner(activity: Activity, alias: String, container: ViewGroup) =
        TextView(activity).apply { text = "banner ad ${TogetherAdCsj.idMapCsj[alias]}" }.also { container.addView(it) }

    override fun showReward(activity: Activity, alias: String): Toast =
        Toast.makeText(activity, "reward ad ${TogetherAdCsj.idMapCsj[alias]}", Toast.LENGTH_LONG).also { it.show() }
}
