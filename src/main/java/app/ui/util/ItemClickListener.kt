/*
 * Adapts the adapter's item-click callback to a lambda that also receives the clicked item, read
 * from the adapter's data at that position, with no throttling.
 */
package app.ui.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ItemClickListener(
    val callback: (adapter: BaseQuickAdapter<*, *>, view: View, pos: Int, item: Any?) -> Unit
) :
    OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position]
        callback(adapter, view, position, item)
    }

}
