// Stand-in for the ad library's core: the first registered provider, made from its class name.
package com.ifmvo.togetherad.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ifmvo.togetherad.core.entity.AdProviderEntity

object TogetherAd {
    @JvmField
    val mProviders = linkedMapOf<String, AdProviderEntity>()

    fun provider() = Class.forName(mProviders.values.first().classPath).getDeclaredConstructor().newInstance() as BaseAdProvider
}

abstract class BaseAdProvider {
    abstract fun showBanner(activity: Activity, alias: String, container: ViewGroup): View
    abstract fun showReward(activity: Activity, alias: String): Toast
}
