package app.rongim

import e.k.a.a.j
import io.rong.imlib.RongIMClient

/**
 * The same callback receives the success value and the error code as text, so a caller cannot tell
 * them apart by type alone.
 */
class RongConnectCallback(val callback: (String) -> Unit) : RongIMClient.ConnectCallback() {
    override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {
        j.g(6, "RongIMManger", "连接失败$p0")
    }

    override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
        j.g(6, "RongIMManger", "连接失败$p0")
        // A null code reaches the callback as the string "null".
        callback(p0.toString())
    }

    override fun onSuccess(p0: String?) {
        j.g(6, "RongIMManger", "连接成功")
        callback(p0.toString())
    }
}
