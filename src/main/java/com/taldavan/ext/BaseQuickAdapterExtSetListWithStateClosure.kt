/*
 * A single shared no-argument callback whose invoke returns without doing anything.
 */
package com.taldavan.ext

object BaseQuickAdapterExtSetListWithStateClosure : () -> Unit {

    // 默认空操作
    override fun invoke() {
    }
}
