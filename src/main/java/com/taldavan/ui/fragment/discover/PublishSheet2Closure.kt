/*
 * A callback object that accepts a Boolean and does nothing with it.
 */
package com.taldavan.ui.fragment.discover

// 默认的空回调
object PublishSheet2Closure : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
