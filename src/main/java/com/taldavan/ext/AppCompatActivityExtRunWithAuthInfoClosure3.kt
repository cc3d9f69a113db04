/*
 * A suspending no-argument callback whose invoke does nothing, used as a default.
 */
package com.taldavan.ext

class AppCompatActivityExtRunWithAuthInfoClosure3 : suspend () -> Unit {

    // 默认空操作
    override suspend fun invoke() {
    }
}
