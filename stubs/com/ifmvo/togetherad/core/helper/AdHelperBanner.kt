// Stand-ins for the ad library's helpers: the registered provider shows the ad.
package com.ifmvo.togetherad.core.helper

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ifmvo.togetherad.core.TogetherAd

class AdHelperBanner {
    private var mBanner: View? = null

    fun show(activity: Activity, alias: String, container: ViewGroup) {
        mBanner = TogetherAd.provider().showBanner(activity, alias, container)
    }

    fun destroy() {
        (mBanner?.parent as? ViewGroup)?.removeView(mBanner)
    }
}

class AdHelperReward {
    private var mReward: Toast? = null

    fun show(activity: Activity, alias: String) {
        mReward = TogetherAd.provider().showReward(activity, alias)
    }

    fun destroy() {
        mReward?.cancel()
    }
}
