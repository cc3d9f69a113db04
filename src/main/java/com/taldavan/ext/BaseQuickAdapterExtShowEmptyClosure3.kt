/*
 * A shared adapter-and-view callback that ignores both arguments. It holds no state, so one
 * instance serves all calls.
 */
package com.taldavan.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

object BaseQuickAdapterExtShowEmptyClosure3 : (BaseQuickAdapter<*, *>, View) -> Unit {

    // 默认空操作
    override fun invoke(adapter: BaseQuickAdapter<*, *>, it: View) {
    }
}
