// Stands in for the Youzan shop SDK (com.youzan.androidsdk, com.youzanyun.open.mobile:x5sdk), not served
// here. Youzan's sign-in service can't be had: the stand-in's sign-in gives a signed-in app user (one
// with a user id) a token of their own, and refuses anyone else; the store pages' session comes from
// the app's server (loginOrRegisterYouzan), as the SDK's browser sync takes it.
package com.youzan.androidsdk

import android.content.Context
import java.util.UUID

object YouzanSDK {
    /** The shop session the browser was given by its last sync, until the user logs out. */
    @Volatile
    var token: YouzanToken? = null
        internal set

    /**
     * This stub does nothing here, whereas Youzan's SDK sets itself up with the client id and app
     * key.
     */
    @JvmStatic
    fun init(context: Context, clientId: String, appKey: String, adapter: YouzanSDKAdapter) {
    }

    @JvmStatic
    fun yzlogin(userId: String?, avatar: String?, extra: String?, nickName: String?, gender: String?, callback: YzLoginCallback) {
        if (userId.isNullOrEmpty()) callback.onFail("no user") else callback.onSuccess(YouzanToken().apply { accessToken = UUID.randomUUID().toString() })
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
