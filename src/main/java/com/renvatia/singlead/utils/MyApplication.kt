/*
 * Sets up the ad stack at app start. It picks a companion config table by the FLAVOR constant and,
 * if the startup channel matches a known key, swaps in that channel's slot ids. It then registers
 * the CSJ provider with TogetherAd, hands it the slot-id map and initializes TTAdSdk with the
 * table's app id. The companion maps are shared mutable state that onCreate edits in place;
 * afterwards the context is handed to SpHelper and its broadcast loop is started.
 */
package com.renvatia.singlead.utils

import android.app.Application

import com.baidu.android.common.security.AESUtil
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.ifmvo.togetherad.core.TogetherAd
import com.ifmvo.togetherad.core.entity.AdProviderEntity
import com.ifmvo.togetherad.csj.CsjProvider
import com.ifmvo.togetherad.csj.TogetherAdCsj

class MyApplication : Application() {

    companion object {
        // Build flavor the ad configuration is selected by
        private const val FLAVOR = "prod"

        /**
         * Each config table holds an "appId" string and a "csj" map from slot key ("reward",
         * "banner2/1", "splash") to slot id; onCreate reads exactly these two keys, so a new table
         * needs both.
         */
        @JvmField
        val AD_CONFIG_DEV = mutableMapOf(
            "appId" to "5088802",
            "csj" to mapOf(
                "reward" to "945320976",
                "banner2/1" to "945320971",
                "splash" to "887351237"
            )
        )

        @JvmField
        val AD_CONFIG_PROD = mutableMapOf(
            "appId" to "5088683",
            "csj" to mapOf(
                "reward" to "945319447",
                "banner2/1" to "945319443",
                "splash" to "887351206"
            )
        )


        /**
         * Keyed by channel name; a matching channel replaces the whole "csj" slot map of the
         * selected table while its appId is kept. Consulted for every flavor except "sh".
         */
        @JvmField
        val CHANNEL_AD_CONFIG = mapOf( "douxie" to mapOf(
                "reward" to "945319447",
                "banner2/1" to "945319443",
                "splash" to "887351206"
            ),"52z" to mapOf(
                "reward" to "945320883",
                "banner2/1" to "945320879",
                "splash" to "887351217"
            ),"haote" to mapOf(
                "reward" to "945320858",
                "banner2/1" to "945320860",
                "splash" to "887351213"
            ),"cn486" to mapOf(
                "reward" to "945320932",
                "banner2/1" to "945320914",
                "splash" to "887351226"
            ),"danji6" to mapOf(
                "reward" to "945320907",
                "banner2/1" to "945320898",
                "splash" to "887351221"
            ) ,"wishdown" to mapOf(
                "reward" to "945329008",
                "banner2/1" to "945329002",
                "splash" to "887352746"
            ) ,"xiayx" to mapOf(
                "reward" to "945329010",
                "banner2/1" to "945329009",
                "splash" to "887352747"
            ))




        @JvmField
        val SH_AD_CONFIG_PROD = mutableMapOf(
            "appId" to "5088830",
            "csj" to mapOf(
                "reward" to "945321267",
                "banner2/1" to "945321265",
                "splash" to "887351285"
            )
        )


        /**
         * Same layout as CHANNEL_AD_CONFIG, consulted only when FLAVOR is "sh".
         */
        @JvmField
        val SH_CHANNEL_AD_CONFIG = mapOf( "douxie" to mapOf(
            "reward" to "945321267",
            "banner2/1" to "945321265",
            "splash" to "887351285"
        ),"52z" to mapOf(
            "reward" to "945321286",
            "banner2/1" to "945321279",
            "splash" to "887351288"
        ),"haote" to mapOf(
            "reward" to "945321276",
            "banner2/1" to "945321268",
            "splash" to "887351286"
        ),"cn486" to mapOf(
            "reward" to "945320932",
            "banner2/1" to "945320914",
            "splash" to "887351226"
        ),"danji6" to mapOf(
            "reward" to "945321296",
            "banner2/1" to "945321290",
            "splash" to "887351289"
        ) ,"wishdown" to mapOf(
            "reward" to "945328976",
            "banner2/1" to "945328967",
            "splash" to "887352740"
        ) ,"xiayx" to mapOf(
            "reward" to "945328997",
            "banner2/1" to "945328996",
            "splash" to "887352743"
        ))


    }

    override fun onCreate() {
        super.onCreate()

        // With FLAVOR fixed to "prod" this resolves to AD_CONFIG_PROD; any value other than "dev"
        // or "sh" falls back to it as well.
        val adConfig = when (FLAVOR) {
            "dev" -> AD_CONFIG_DEV
            "sh" -> SH_AD_CONFIG_PROD
            else -> AD_CONFIG_PROD
        }

        val channel = AESUtil.getChannel(this, null)



        // A null or empty channel, or one missing from the lookup table, keeps the table's default
        // slot ids; channel "52z" under "prod" swaps in its own three ids instead.
        if (!channel.isNullOrEmpty()) {
            val channelConfig = if (FLAVOR == "sh"){
                 SH_CHANNEL_AD_CONFIG[channel]
            } else {
                CHANNEL_AD_CONFIG[channel]
            }

            if (channelConfig != null) {
                // Writes into the shared companion map itself, so the channel's ids stay in the
                // selected table for the rest of the process.
                adConfig["csj"] = channelConfig
            }
        }




        // Every table defines "appId", so toString yields the id string passed to TTAdConfig
        // below.
        val appId = adConfig["appId"].toString()
        val csjIdMap = adConfig["csj"] as Map<String, String>

        // Register the CSJ ad provider
        val entity = AdProviderEntity("csj", CsjProvider::class.java.name)
        // Stored under its providerType, which is "csj" here.
        TogetherAd.mProviders[entity.providerType] = entity
        AESUtil.logi("添加广告提供商：$entity")
        TogetherAdCsj.idMapCsj = csjIdMap

        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId(appId)
                .appName("应用单包")
                .useTextureView(false)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build()
        )

        // The context is stored before startLoopBroadcast is called, so it is already set when the
        // loop begins.
        SpHelper.mContext = this
        SpHelper.startLoopBroadcast()
    }
}
