/*
 * Asserts nothing; it fails only if there is no launch intent, the class cannot load or an id
 * lookup throws. show walks the tree depth first, indenting two spaces per level.
 */
package com.renvatia.singlead

import android.app.Activity
import android.view.*
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The README's start: the manifest's launcher activity, then each visible view with its id and text. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        show(Robolectric.setupActivity(Class.forName(launch.component!!.className) as Class<Activity>).window.decorView, "")
    }

    private fun show(view: View, indent: String) {
        // An invisible view hides its whole subtree, even children that are visible.
        if (view.visibility != View.VISIBLE) return
        // Ids of 0 or less, such as NO_ID, print no name; a positive id with no resource entry
        // throws.
        println("$indent${view.javaClass.simpleName} ${if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""} ${(view as? TextView)?.text ?: ""}")
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), "$indent  ") }
    }
}
