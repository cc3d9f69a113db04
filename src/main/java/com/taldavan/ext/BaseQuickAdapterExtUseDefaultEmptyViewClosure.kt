/*
 * A shared StackView callback that ignores its argument and does nothing.
 */
package com.taldavan.ext

import com.taldavan.ui.widget.StackView

object BaseQuickAdapterExtUseDefaultEmptyViewClosure : (StackView) -> Unit {

    // 默认空操作
    override fun invoke(it: StackView) {
    }
}
