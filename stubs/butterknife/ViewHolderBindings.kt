// Stand-in for the Kotlin view-binding helper used with ButterKnife (bindView for ViewHolders).
package butterknife

import android.support.v7.widget.RecyclerView
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Lazily finds the view with [id] in the holder's itemView; throws if it is missing. */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    LazyView(id)

private class LazyView<V : View>(private val id: Int) : ReadOnlyProperty<RecyclerView.ViewHolder, V> {
    private var view: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): V {
        view?.let { return it }
        val found = thisRef.itemView.findViewById<View>(id)
            ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
        return (found as V).also { view = it }
    }
}
