/*
 * A single shared callback taking an adapter and a view; invoke ignores both arguments and does
 * nothing.
 */
package com.taldavan.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

object BaseQuickAdapterExtLoadMoreTransactionClosure1x1 : (BaseQuickAdapter<*, *>, View) -> Unit {

    // 默认空操作
    override fun invoke(adapter: BaseQuickAdapter<*, *>, it: View) {
    }
}
