/*
 * Fills one VIP-list row the same way for an App: setVariable loads its icon with Glide and writes
 * its name, and refuses other variable ids with false.
 */
package com.renvatia.singlead.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.renvatia.singlead.data.App
import us.eugina.intuitive.box.R

class ItemVipBinding(root: View) : ViewDataBinding(root) {
    val icon: ImageView = root.findViewById(R.id.icon)
    val name: TextView = root.findViewById(R.id.name)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 3) return false // 3: the layout's item variable
        // A null or non-App value for id 3 throws here.
        val item = value as App
        Glide.with(icon).load(item.icon).into(icon)
        name.text = item.name
        return true
    }
}
