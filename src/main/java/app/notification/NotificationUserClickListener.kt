/*
 * Forwards a click to the notification adapter's avatar callback with the notification's sender
 * and the clicked view.
 */
package app.notification

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.pojo.NotificationBean
import com.taldavan.ui.fragment.notification.NotificationAdapter

class NotificationUserClickListener(
    val adapter: NotificationAdapter,
    holder: BaseViewHolder,
    val bean: NotificationBean
): View.OnClickListener {
    override fun onClick(view: View) {
        // Skipped when the notification has no fromUser or the adapter has no listener.
        bean.fromUser?.let { adapter.listener?.onAvatarClick(it, view) }
    }

}
