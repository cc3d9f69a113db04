package com.taldavan.ui.fragment.profile.fleamarket

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import e.c.a.a.a.e.c

class AdapterItemClickListener2(private val postAdapter: FleaMarketPostAdapter,  private val factory : MyFleaMarketPostsFragmentAdapterClosure2) : c {

    /**
     * Any failure, such as a position outside the adapter's data, is printed and the tap is
     * ignored.
     */
    override fun Q(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            val itemDetail = postAdapter.data[position]
            itemDetail?.node?.let { factory.fragment.actionListener?.onFilterSelected(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
