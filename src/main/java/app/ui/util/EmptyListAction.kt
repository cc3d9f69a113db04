/*
 * Load-more listener that runs the given action only when the adapter's data list is not empty, so
 * an empty list triggers nothing.
 */
package app.ui.util

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class EmptyListAction(
    val adapter: BaseQuickAdapter<*, *>,
    enabled: Boolean,
    val action: () -> Unit,
) : OnLoadMoreListener {

    override fun onLoadMore() {
        if (adapter.data.isNotEmpty()) this.action()
    }

}
