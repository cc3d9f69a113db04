/*
 * Callback taking a quick adapter and a view that performs no action when invoked, so calling it
 * has no effect.
 */
package com.taldavan.ui.fragment.search.result

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

object SearchResultSubAllAdapterLoadMoreTransactionClosure1x1 :
    (BaseQuickAdapter<Any, BaseViewHolder>, View) -> Unit {
    override fun invoke(receiver: BaseQuickAdapter<Any, BaseViewHolder>, it: View) {
    }
}
