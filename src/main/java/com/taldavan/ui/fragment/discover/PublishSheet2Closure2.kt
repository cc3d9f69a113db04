/*
 * A callback object with no parameters that does nothing when invoked.
 */
package com.taldavan.ui.fragment.discover

// 默认的空回调
object PublishSheet2Closure2 : () -> Unit {
    override fun invoke() {}
}
