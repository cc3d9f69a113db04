package app.rongim

import com.blankj.utilcode.util.LogUtils
import io.rong.imlib.RongIMClient

/**
 * The callback receives the connected user's id; the error callback receives the error code as
 * text.
 */
class RongConnectCallback(val callback: (String) -> Unit, val errorCallback: (String) -> Unit) : RongIMClient.ConnectCallback() {
    override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {
        LogUtils.log(6, "RongIMManger", "连接失败$p0")
    }

    override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
        LogUtils.log(6, "RongIMManger", "连接失败$p0")
        // A null code reaches the error callback as the string "null".
        errorCallback(p0.toString())
    }

    override fun onSuccess(p0: String?) {
        LogUtils.log(6, "RongIMManger", "连接成功")
        callback(p0.toString())
    }
}
