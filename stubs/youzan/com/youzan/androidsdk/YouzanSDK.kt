// Stands in for the Youzan shop SDK (com.youzan.androidsdk, com.youzanyun.open.mobile:x5sdk), not served
// here. Signing in to Youzan's shop service can't be had: a plain stand-in whose sign-in reports that
// the service is unreachable.
package com.youzan.androidsdk

import android.content.Context

object YouzanSDK {
    /** The shop session the browser was given by its last sync, until the user logs out. */
    @Volatile
    var token: YouzanToken? = null
        internal set

    @JvmStatic
    fun init(context: Context, clientId: String, appKey: String, adapter: YouzanSDKAdapter) {
    }

    @JvmStatic
    fun yzlogin(userId: String?, avatar: String?, extra: String?, nickName: String?, gender: String?, callback: YzLoginCallback) {
        callback.onFail("Youzan sign-in service is not reachable")
    }

    @JvmStatic
    fun userLogout(context: Context) {
        token = null
    }
}

/** The web engine the SDK runs its shop pages in. */
interface YouzanSDKAdapter

class YouzanToken {
    var accessToken: String? = null
    var cookieKey: String? = null
    var cookieValue: String? = null
    var yzOpenId: String? = null
}

interface YzLoginCallback {
    fun onSuccess(token: YouzanToken)
    fun onFail(error: String)
}
