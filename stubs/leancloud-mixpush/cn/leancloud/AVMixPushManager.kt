// Stands in for LeanCloud mixpush (cn.leancloud.AVMixPushManager), not served here. Huawei's push
// service can't be had: a plain stand-in that logs the request.
package cn.leancloud

import android.app.Activity
import android.util.Log

object AVMixPushManager {
    @JvmStatic
    fun connectHMS(activity: Activity?, huaweiAppId: String?) {
        Log.i("AVMixPushManager", "connectHMS $huaweiAppId")
    }
}
