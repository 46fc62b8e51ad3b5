// Stand-in for the ad SDK: it logs its app id.
package com.bytedance.sdk.openadsdk

import android.content.Context
import android.util.Log

object TTAdSdk {
    @JvmStatic
    fun init(context: Context, config: TTAdConfig) {
        // Only logs here, unlike the real SDK, which initializes itself from this config.
        Log.i("TTAdSdk", "init appId=${config.appId}")
    }
}

class TTAdConfig(val appId: String?) {
    class Builder {
        private var appId: String? = null
        fun appId(appId: String) = apply { this.appId = appId }
        fun appName(name: String) = this
        fun useTextureView(use: Boolean) = this
        fun titleBarTheme(theme: Int) = this
        fun allowShowNotify(allow: Boolean) = this
        fun allowShowPageWhenScreenLock(allow: Boolean) = this
        fun debug(debug: Boolean) = this
        fun directDownloadNetworkType(vararg types: Int) = this
        fun supportMultiProcess(support: Boolean) = this
        fun build() = TTAdConfig(appId)
    }
}
