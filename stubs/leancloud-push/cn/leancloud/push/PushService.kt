// Stands in for LeanCloud's Android push service (cn.leancloud.push.PushService, realtime-android), not
// served here. Its push server can't be had: a plain stand-in that logs the request.
package cn.leancloud.push

import android.content.Context
import android.util.Log

object PushService {
    @JvmStatic
    fun unsubscribe(context: Context?, channel: String?) {
        Log.i("PushService", "unsubscribe $channel")
    }
}
