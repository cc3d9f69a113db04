/*
 * Another Int callback whose body is empty.
 */
package com.taldavan.ext.recyclerview

object RecyclerViewExtOnScrollListenerClosure2 : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
