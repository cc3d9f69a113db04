/*
 * A (String) -> Unit that takes a message and does nothing with it.
 */
package com.taldavan.ui.fragment.vehicle

private object ClickShortcutNoOp : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
