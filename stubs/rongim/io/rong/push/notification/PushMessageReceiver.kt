// Stands in for RongCloud push's receiver and notification (io.rong.push.notification).
package io.rong.push.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.rong.push.PushType

class PushNotificationMessage(val targetId: String?)

abstract class PushMessageReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Only clicks are passed on here; RongCloud's own receiver also hands arrived
        // notifications to onNotificationMessageArrived.
        if (intent.action != MESSAGE_CLICKED) return
        val type = intent.getStringExtra("pushType")?.let { name -> PushType.values().firstOrNull { it.name == name } }
        onNotificationMessageClicked(context, type, PushNotificationMessage(intent.getStringExtra("targetId")))
    }

    open fun onNotificationMessageClicked(context: Context?, type: PushType?, message: PushNotificationMessage?): Boolean = false

    companion object {
        const val MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED"
    }
}
