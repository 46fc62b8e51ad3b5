/*
 * Shows one fragment per tab: on a tab change it hides the current page and shows the tag's
 * fragment, creating it from its class on the first visit, all in one transaction committed at
 * once.
 */
package com.renvatia.singlead.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Each page a fragment, made once, then hidden and shown again. */
class StableFragmentTabHost(context: Context, attrs: AttributeSet?) : TabHost(context, attrs), TabHost.OnTabChangeListener {
    private lateinit var mManager: FragmentManager
    private val mTabs = HashMap<String, Class<*>>()
    private var mCurrent: Fragment? = null

    fun setup(manager: FragmentManager) {
        setup()
        mManager = manager
        // Set before any addTab: the first addTab makes tab 0 current, which builds its page here.
        setOnTabChangedListener(this)
    }

    fun addTab(spec: TabSpec, fragment: Class<*>) {
        mTabs[spec.tag] = fragment
        // The tab's own content is an empty View; the pages go into tabcontent.
        addTab(spec.setContent { View(context) })
    }

    override fun onTabChanged(tag: String) {
        val transaction = mManager.beginTransaction()
        mCurrent?.let { transaction.hide(it) }
        mCurrent = mManager.findFragmentByTag(tag)?.also { transaction.show(it) }
            ?: mManager.fragmentFactory.instantiate(context.classLoader, mTabs[tag]!!.name)
                .also { transaction.add(android.R.id.tabcontent, it, tag) }
        transaction.commitNow()
    }
}
