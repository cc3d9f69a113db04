/*
 * A JS bridge handler that logs the incoming key and opens VehicleKeyMainActivity from the hosting
 * web view activity.
 */
package app.common

import android.content.Intent
import com.taldavan.ui.fragment.vehicle.key.VehicleKeyMainActivity
import com.taldavan.utils.BaseWebViewActivity
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * H5 打开车钥匙添加
 */
class VehicleKeyBridge(private val activity: BaseWebViewActivity, extra: String) : BridgeHandler {

    override fun handler(key: String?, callback: CallBackFunction) {
        LogUtils.log(6, "BaseWebView", "openSharedKey--->$key")
        activity.startActivity(Intent(activity, VehicleKeyMainActivity::class.java))
    }
}
