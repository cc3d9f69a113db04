/*
 * Initialises third-party SDKs once the stored privacy-agreement flag is true: registers the Wx
 * instance with the application context, starts the Youzan SDK with an X5 adapter, then configures
 * IntentUtils with an app id, debug off and a channel id.
 */
package com.taldavan.ui.activity

import app.ui.agreement.PrivacyBottomSheet
import app.thirdparty.sdk.init.utils.IntentUtils
import com.tencent.mmkv.MMKV
import com.taldavan.utils.WxFactory
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdkx5.YouZanSDKX5Adapter

class MainActivityShowPrivateDialogClosure(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val kv = MMKV.defaultMMKV()
        // No default MMKV instance, or a missing flag (read as false), skips all initialisation.
        if (kv != null) {
            val version = PrivacyBottomSheet.version
            if (kv.getBoolean("MMKV_KEY_PRIVATE_AGREE8", false)) {
                // register wx
                val instance = WxFactory.getInstance()
                instance.register(activity.applicationContext)

                val adapter = YouZanSDKX5Adapter()
                YouzanSDK.init(activity, "YOUR_YOUZAN_CLIENT_ID", "YOUR_YOUZAN_CLIENT_SECRET", adapter)
                val appId = "YOUR_APP_ID"
                IntentUtils.initWithAppId(activity, appId, false)
                IntentUtils.setDebugMode(activity, false)
                IntentUtils.setChannelId(activity, 192526)

            }
        }
    }
}
