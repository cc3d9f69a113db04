/*
 * Forwards a click on a notification row to the notification adapter's item listener, passing the
 * community this listener was built with.
 */
package app.notification

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.NotificationBean
import com.taldavan.ui.fragment.notification.NotificationAdapter
import app.databinding.NotificationBinding

class CommunityClickListener(
    val community: CommunityDataBean,
    binding: NotificationBinding,
    val adapter: NotificationAdapter,
    holder: BaseViewHolder,
    notificationBean: NotificationBean
): View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing happens when the adapter has no listener set.
        adapter.listener?.onItemClick(community)
    }
}
