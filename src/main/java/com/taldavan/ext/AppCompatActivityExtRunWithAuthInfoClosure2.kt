/*
 * Wraps a suspending AuthInfo handler as a function object; invoke passes authInfo straight to fn.
 */
package com.taldavan.ext

import com.taldavan.pojo.AuthInfo

class AppCompatActivityExtRunWithAuthInfoClosure2(
    val fn: suspend (AuthInfo) -> Unit
) : suspend (AuthInfo) -> Unit {

    override suspend fun invoke(authInfo: AuthInfo) {
        fn(authInfo)
    }
}
