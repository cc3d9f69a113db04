/*
 * A no-op () -> Unit for callers that need a cancel action.
 */
package com.taldavan.ui.fragment.vehicle

object ClearPinCancelAction : () -> Unit {
    override fun invoke() {
    }
}
