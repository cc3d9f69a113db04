/*
 * A stateless (View) -> Unit object whose invoke does nothing, usable as a no-op action.
 */
package com.taldavan.ui.widget

import android.view.View

object StackViewShowEmptyClosure : (View) -> Unit {
    override fun invoke(v: View) {
    }
}
