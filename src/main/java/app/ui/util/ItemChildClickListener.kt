/*
 * Item-child click listener that passes the clicked item to a lambda and throttles clicks per
 * view. The delay and the last click time are kept in the view's tags, so each child view keeps
 * its own throttle.
 */
package app.ui.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R

class ItemChildClickListener(
    val clickDelay: Long,
    val callback: (adapter: BaseQuickAdapter<Any, out BaseViewHolder>, view: View, pos: Int, item: Any?) -> Unit
) :
    OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position]
        view.setTag(R.id.itemChildClickDelay, clickDelay)
        val currentTime = System.currentTimeMillis()
        // A view with no stored time reads as 0, so its first click always passes; the local
        // clickDelay is the elapsed time, not the field.
        val lastClickTime = view.getTag(R.id.itemChildClickLastTime) as Long? ?: 0L
        val clickDelay = (currentTime - lastClickTime)
        // The tag was just set to the field, so the test is delay <= elapsed; with a delay of 500
        // and a last click 300 ms ago, the click is dropped.
        val canClick =
            view.getTag(R.id.itemChildClickDelay) as Long? ?: -1L <= clickDelay
        // The time is stored even for dropped clicks, so rapid tapping keeps restarting the wait.
        view.setTag(R.id.itemChildClickLastTime, currentTime)
        if (canClick) {
            callback(adapter as BaseQuickAdapter<Any, out BaseViewHolder>, view, position, item)
        }
    }

}
