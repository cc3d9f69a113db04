package com.taldavan.utils

import com.taldavan.ext.startChat
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.taldavan.pojo.UserInfo
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import kotlinx.coroutines.launch

/**
 * Bridge handler that takes the target user from the page's JSON, runs an action
 * for that user once auth info is available and answers the page.
 */
class BaseWebViewActivityRegisterHandlerClosure4(private val activity: BaseWebViewActivity) : BridgeHandler {
    override fun handler(data: String?, callback: CallBackFunction) {
        // An empty or null payload makes parseObject return null, and the containsKey call below
        // then throws before the page is answered.
        val jsonObject: JSONObject = JSON.parseObject(data)
        var userId = ""
        if (jsonObject.containsKey("userId")) {
            userId = jsonObject.getString("userId")
        }
        var nickname = ""
        if (jsonObject.containsKey("nickname")) {
            nickname = jsonObject.getString("nickname")
        }
        // The page is answered at once; the action runs later, inside the activity's lifecycle
        // scope, only after auth info is available.
        activity.lifecycleScope.launch {
            activity.invokeActionWithAuthInfo {
                activity.startChat(UserInfo(userId))
            }
        }
        callback.onCallBack("私信")
    }
}
