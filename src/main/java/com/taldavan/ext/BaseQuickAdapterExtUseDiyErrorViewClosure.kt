/*
 * A shared Marker2 callback that ignores its argument and does nothing.
 */
package com.taldavan.ext

import app.ui.loadmore.contract.Marker2

object BaseQuickAdapterExtUseDiyErrorViewClosure : (Marker2) -> Unit {

    // 默认空操作
    override fun invoke(it: Marker2) {
    }
}
