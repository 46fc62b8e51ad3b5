/*
 * Supplies the home screen's tab setup to AbstractTabBuild. It defines five tabs, each made of a
 * title string and icon drawable in tabConfigs plus the fragment class at the same index in
 * fragments. The companion lists hold the shared definitions, and each instance copies them into
 * arrays when it is constructed.
 */
package com.renvatia.singlead.widget.tab

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.renvatia.singlead.page.home.EarnFragment
import com.renvatia.singlead.page.home.GameHomeFragment
import com.renvatia.singlead.page.home.JobFragment
import com.renvatia.singlead.page.home.ProfileFragment
import com.renvatia.singlead.page.home.WelfareFragment

import us.eugina.intuitive.box.R

class HomeTabBuild(
    tabHost: StableFragmentTabHost,
    manager: FragmentManager,
    context: Context
) :AbstractTabBuild(tabHost, manager, context) {

    @JvmField
    val tabHost: StableFragmentTabHost = tabHost

    @JvmField
    val context: Context = context
    companion object {


        /**
         * Each entry is {string resource, drawable resource}; its position must match fragments,
         * because both lists describe the same five tabs index by index.
         */
        @JvmField
        val tabConfigs = mutableListOf(
            intArrayOf(
                R.string.tab_launcher,
                R.drawable.ic_tab_qidongqi
            ),
            intArrayOf(
                R.string.tab_job,
                R.drawable.ic_tab_jianzhi
            ),
            intArrayOf(
                R.string.tab_earn,
                R.drawable.ic_tab_zaiwan
            ),
            intArrayOf(
                R.string.tab_welfare,
                R.drawable.ic_tab_fuli
            ),
            intArrayOf(
                R.string.tab_profile,
                R.drawable.ic_tab_wode
            )
        )

        /**
         * Same class as fragments[0], the first tab.
         */
        @JvmField
        val homeFragment: Class<*> = GameHomeFragment::class.java

        @JvmField
        val fragments = mutableListOf<Class<*>>(
            GameHomeFragment::class.java,
            JobFragment::class.java,
            EarnFragment::class.java,
            WelfareFragment::class.java,
            ProfileFragment::class.java
        )
    }

    /**
     * toTypedArray makes a copy, so changes to the companion lists after construction reach only
     * builders created later.
     */
    @JvmField
    val fragments: Array<Class<*>> = HomeTabBuild.fragments.toTypedArray()
    @JvmField
    val tabConfig: Array<IntArray> = tabConfigs.toTypedArray()


}
