/*
 * A Flow catch handler for UserInfo flows that logs the failure cause and emits nothing.
 */
package com.taldavan.chat.view

import com.taldavan.pojo.UserInfo
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

val UserInfoErrorLogger: suspend FlowCollector<UserInfo>.(Throwable) -> Unit = { cause ->
    LogUtils.e("getUserInfo failed: $cause")
}
