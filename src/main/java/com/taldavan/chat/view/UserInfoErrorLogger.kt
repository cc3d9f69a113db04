package com.taldavan.chat.view

import com.taldavan.pojo.UserInfo
import e.k.a.a.j
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs a failed user info load; the flow stays completed and nothing is emitted.
 */
val UserInfoErrorLogger: suspend FlowCollector<UserInfo>.(Throwable) -> Unit = { cause ->
    j.b("getUserInfo failed: $cause")
}
