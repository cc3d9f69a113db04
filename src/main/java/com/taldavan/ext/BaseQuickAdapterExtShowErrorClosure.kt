/*
 * A shared adapter-and-view callback with an empty invoke. With no state, one instance is enough
 * for every caller.
 */
package com.taldavan.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

object BaseQuickAdapterExtShowErrorClosure : (BaseQuickAdapter<*, *>, View) -> Unit {

    // 默认空操作
    override fun invoke(adapter: BaseQuickAdapter<*, *>, it: View) {
    }
}
