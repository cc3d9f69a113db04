/*
 * Binds a fixed adapter to fn, so that a call with only a view runs fn(adapter, view). The adapter
 * is fixed when the object is built.
 */
package com.taldavan.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

class BaseQuickAdapterExtShowEmptyClosure2(
    val adapter: BaseQuickAdapter<*, *>, val fn: (BaseQuickAdapter<*, *>, View) -> Unit
) : (View) -> Unit {

    override fun invoke(it: View) {
        fn(adapter, it)
    }


}
