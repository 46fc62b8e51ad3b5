// Stand-in: the channel is the manifest meta-data CHANNEL.
package com.baidu.android.common.security

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object AESUtil {
    @JvmStatic
    fun getChannel(context: Context, default: String?): String? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString("CHANNEL") ?: default

    @JvmStatic
    fun logi(message: String) {
        Log.i("AESUtil", message)
    }
}
