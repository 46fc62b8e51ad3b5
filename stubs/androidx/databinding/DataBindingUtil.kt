// Stand-in for androidx.databinding's runtime (not served): the app's DataBinderMapperImpl maps layouts to bindings.
package androidx.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ViewDataBinding(val root: View) {
    open fun setVariable(variableId: Int, value: Any?) = false
}

abstract class DataBinderMapper {
    abstract fun getDataBinder(view: View, layoutId: Int): ViewDataBinding?
}

/**
 * A plain ArrayList here; the library's version also notifies registered list-change callbacks.
 */
class ObservableArrayList<T> : ArrayList<T>()

object DataBindingUtil {
    private val mapper = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor()
        .newInstance() as DataBinderMapper

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToRoot: Boolean): T =
        mapper.getDataBinder(inflater.inflate(layoutId, parent, attachToRoot), layoutId) as T
}
