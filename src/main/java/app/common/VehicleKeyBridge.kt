package app.common

import android.content.Intent
import com.taldavan.ui.fragment.vehicle.key.VehicleKeyMainActivity
import com.taldavan.utils.BaseWebViewActivity
import e.k.a.a.j
import e.q.b.a.a
import e.q.b.a.d

/**
 * H5 打开车钥匙添加
 */
class VehicleKeyBridge(private val activity: BaseWebViewActivity, extra: String) : a {

    override fun a(key: String?, callback: d?) {
        j.g(6, "BaseWebView", "openSharedKey--->$key")
        activity.startActivity(Intent(activity, VehicleKeyMainActivity::class.java))
    }
}
