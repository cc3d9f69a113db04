package app.common

import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo
import e.q.b.a.a
import e.q.b.a.d

/**
 * 提供 Session Token 给H5使用相关api接口
 */
object SessionTokenProvider : a {

    override fun a(key: String?, callback: d?) {
        val sessionToken = (AuthManager.getInstance().authInfo.d() as AuthInfo?)?.sessionToken
        callback?.a(sessionToken)
    }
}
