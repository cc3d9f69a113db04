package com.taldavan.utils

import androidx.lifecycle.FlowLiveDataConversions
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.taldavan.pojo.UserInfo
import e.q.b.a.a
import e.q.b.a.d
import e.x.a.a.c.l

/**
 * Bridge handler that takes the target user from the page's JSON, runs an action
 * for that user once auth info is available and answers the page.
 */
class BaseWebViewActivityRegisterHandlerClosure4(private val activity: BaseWebViewActivity) : a {
    override fun a(data: String?, callback: d) {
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
        e.e0.a.a.a0(FlowLiveDataConversions.c(activity)) {
            activity.invokeActionWithAuthInfo {
                l.s1(activity, UserInfo(userId))
            }
        }
        callback.a("私信")
    }
}
