/*
 * Sets the four shared scroll values (offset, last offset, last time, state) to zero, then passes
 * the offset to onBottom.
 */
package com.taldavan.ext.recyclerview

import java.util.concurrent.atomic.AtomicReference

class RecyclerViewExtOnScrollListenerResetFunClosure(
    val offsetY: AtomicReference<Int?>, // y坐标偏移
    val _lastOffsetY: AtomicReference<Int?>, // 前一次的offsetY
    val lastTime: AtomicReference<Long?>, // 前一次滑动时的时长
    val curState: AtomicReference<Int?>, // 当前滑动值的状态
    val onBottom: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        offsetY.set(0)
        _lastOffsetY.set(0)
        lastTime.set(0L)
        curState.set(0)
        // Reads offsetY back after the reset instead of passing a literal zero.
        onBottom(offsetY.get()!!)
    }
}
