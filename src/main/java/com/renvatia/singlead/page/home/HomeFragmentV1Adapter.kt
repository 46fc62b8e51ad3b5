/*
 * Drives the bottom bar: a tap opens the install-unknown-apps settings while that permission is
 * missing, and otherwise shows the "reward" ad; returning from settings also shows it. The owning
 * fragment must forward its clicks, its results and its destroy here.
 */
package com.renvatia.singlead.page.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ifmvo.togetherad.core.helper.AdHelperReward
import us.eugina.intuitive.box.R

/** The bottom bar: a tap shows the rewarded video once the app may install apps. */
class HomeFragmentV1Adapter(private val fragment: Fragment, private val commonBottom: TextView) {
    private val mHelperReward = AdHelperReward()

    fun init() {
        commonBottom.setText(R.string.common_bottom)
    }

    fun onClick(view: View?) {
        val context = fragment.requireContext()
        // Below Android O there is no such permission, so the ad shows at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
            fragment.startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName)), REQUEST_INSTALL_SOURCES)
        } else {
            showReward()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // resultCode is not read, so the ad shows even if the user backs out without allowing
        // installs.
        if (requestCode == REQUEST_INSTALL_SOURCES) showReward()
    }

    fun onDestroy() {
        mHelperReward.destroy()
    }

    private fun showReward() {
        mHelperReward.show(fragment.requireActivity(), "reward")
    }

    companion object {
        const val REQUEST_INSTALL_SOURCES = 1001
    }
}
