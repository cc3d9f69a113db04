/*
 * Int callback that does nothing with its value.
 */
package com.taldavan.ext.recyclerview

object RecyclerViewExtOnScrollListenerClosure : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
