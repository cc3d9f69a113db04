/*
 * Click handler that makes the notification fragment navigate back when tapped.
 */
package app.notification

import android.view.View
import com.taldavan.ui.fragment.notification.NotificationFragment

class NotificationRetryClickListener(val fragment: NotificationFragment): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateBack()
    }

}
