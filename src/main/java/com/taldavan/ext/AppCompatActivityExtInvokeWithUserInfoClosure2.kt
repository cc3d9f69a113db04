/*
 * Wraps a suspending UserInfo handler as a function object; invoke only forwards the argument to
 * action.
 */
package com.taldavan.ext

import com.taldavan.pojo.UserInfo

class AppCompatActivityExtInvokeWithUserInfoClosure2(
    val action: suspend (UserInfo) -> Unit
) : suspend (UserInfo) -> Unit {

    override suspend fun invoke(info: UserInfo) {
        action(info)
    }
}
