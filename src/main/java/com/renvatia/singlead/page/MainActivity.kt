/*
 * Shows the main layout, then has HomeTabBuild fill that layout's tab host with HomeTabBuild's own
 * fragments and tabConfig.
 */
package com.renvatia.singlead.page

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renvatia.singlead.widget.tab.HomeTabBuild
import us.eugina.intuitive.box.R

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        HomeTabBuild(findViewById(android.R.id.tabhost), supportFragmentManager, this).run { build(fragments, tabConfig) }
    }
}
