// Stands in for the analytics SDK's set-up calls as the app makes them after privacy consent (package
// app.thirdparty.sdk.init.utils, not served here). Analytics is a plain stand-in: the app id, debug mode
// and channel are kept and logged; events go to the TalkingData stand-in's log.
package app.thirdparty.sdk.init.utils

import android.content.Context
import android.util.Log

object IntentUtils {
    @JvmStatic
    var appId: String? = null
        private set

    @JvmStatic
    var debugMode = false
        private set

    @JvmStatic
    var channelId = 0
        private set

    @JvmStatic
    fun initWithAppId(context: Context, appId: String, debug: Boolean) {
        this.appId = appId
        debugMode = debug
        Log.i("Analytics", "init $appId debug=$debug")
    }

    @JvmStatic
    fun setDebugMode(context: Context, debug: Boolean) {
        debugMode = debug
    }

    @JvmStatic
    fun setChannelId(context: Context, channelId: Int) {
        this.channelId = channelId
        Log.i("Analytics", "channel $channelId")
    }
}
