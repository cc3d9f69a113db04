/*
 * Completes shop login in the browser. On success, a fresh YouzanToken is filled with the cookie
 * key, value and open id from the mutation data and synced in. These fields are null when that
 * data is absent.
 */
package com.taldavan.ui.activity.shop

import app.graphql.LoginOrRigsterYZMutation
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.YzLoginCallback

class YzLoginCallbackImpl(
    private val loginData: LoginOrRigsterYZMutation.Data?,
    private val activity: YouZanDetailActivity
) :
    YzLoginCallback {
    override fun onSuccess(token: YouzanToken) {
        val json = token.accessToken.toString()
        activity.dataBinding.browser.sync(YouzanToken().apply {
            val youzan = loginData?.loginOrRegisterYouzan
            cookieKey = youzan?.cookieKey
            cookieValue = youzan?.cookieValue
            yzOpenId = youzan?.yzOpenId
        })
    }

    override fun onFail(error: String) {

    }


}
