/*
 * Starts a main-thread loop that broadcasts an intent, limited to this package, once a minute.
 */
package com.renvatia.singlead.utils

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

object SpHelper {
    const val LOOP_INTERVAL_MS = 60_000L

    /**
     * Must be set before startLoopBroadcast, or the first run throws.
     */
    lateinit var mContext: Context

    /** Sends "<package>.LOOP" now and every LOOP_INTERVAL_MS after, on the main looper. */
    fun startLoopBroadcast() {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                mContext.sendBroadcast(Intent(mContext.packageName + ".LOOP").setPackage(mContext.packageName))
                // Each call to startLoopBroadcast starts its own endless loop.
                handler.postDelayed(this, LOOP_INTERVAL_MS)
            }
        })
    }
}
