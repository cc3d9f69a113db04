/*
 * A stateless (View) -> Unit object whose invoke ignores its view and does nothing.
 */
package com.taldavan.ui.widget

import android.view.View

object StackViewShowEmptyClosure3 : (View) -> Unit {

    override fun invoke(v: View) {
    }
}
