/*
 * Handles taps on RongIM push notifications by push channel. It returns true for the channels
 * listed and false for all others.
 */
package com.taldavan.rongim

import android.content.Context
import android.content.Intent
import android.util.Log
import app.log.core.util.Logger
import io.rong.push.PushType
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage

class RongPushMessageReceiver : PushMessageReceiver() {

    override fun onNotificationMessageClicked(
        context: Context?,
        type: PushType?,
        message: PushNotificationMessage?): Boolean {

        // A null type, or any channel not listed, goes to else and returns false.
        when (type) {
            PushType.XIAOMI -> {
                if (context != null) {
                    // Only the Xiaomi channel opens ConversationListActivity.
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                    // Activity.
                    val intent = Intent(context, ConversationListActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
                // This is reached even when context is null, so the tap still counts as handled
                // without a launch.
                return true
            }

            PushType.MEIZU -> return true
            PushType.VIVO -> return true
            PushType.GOOGLE_FCM -> return true
            PushType.RONG -> return true
            PushType.HUAWEI -> {
                Logger.log(Log.ERROR, "RongPushMessageReceiver", "华为")
                return true
            }

            else -> return false
        }

    }
}
