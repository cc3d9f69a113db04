// Stands in for the TalkingData analytics SDK (com.tendcloud.tenddata), not served here. Analytics is a
// plain stand-in: events are written to the log only.
package com.tendcloud.tenddata

import android.content.Context
import android.util.Log

object TalkingDataSDK {
    @JvmStatic
    fun onEvent(context: Context?, eventId: String?, params: Map<String, Any>?, value: Map<String, Any>?) {
        Log.i("TalkingData", "event $eventId $params")
    }
}
