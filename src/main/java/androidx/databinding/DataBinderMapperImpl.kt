/*
 * Picks the binding class for an inflated view by its layout id, for DataBindingUtil.inflate to
 * return.
 */
package androidx.databinding

import android.view.View
import com.renvatia.singlead.databinding.FragmentGameHomeBinding
import com.renvatia.singlead.databinding.ItemFeatureBinding
import com.renvatia.singlead.databinding.ItemVipBinding
import us.eugina.intuitive.box.R

class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Any other layout id gives null, so a new layout needs its own case here.
     */
    override fun getDataBinder(view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.fragment_game_home -> FragmentGameHomeBinding(view)
        R.layout.item_feature -> ItemFeatureBinding(view)
        R.layout.item_vip -> ItemVipBinding(view)
        else -> null
    }
}
