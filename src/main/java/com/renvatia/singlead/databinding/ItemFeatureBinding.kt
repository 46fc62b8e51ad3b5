/*
 * Fills one picture-grid cell: BaseAdapter passes a Feature under variable id 3, and setVariable
 * loads its url into the image with Glide and writes its name.
 */
package com.renvatia.singlead.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.renvatia.singlead.data.Feature
import us.eugina.intuitive.box.R

class ItemFeatureBinding(root: View) : ViewDataBinding(root) {
    val image: ImageView = root.findViewById(R.id.image)
    val name: TextView = root.findViewById(R.id.name)

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 3) return false // 3: the layout's item variable
        // A null or non-Feature value for id 3 throws here.
        val item = value as Feature
        Glide.with(image).load(item.url).into(image)
        name.text = item.name
        return true
    }
}
