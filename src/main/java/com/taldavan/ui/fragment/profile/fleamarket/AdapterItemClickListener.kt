/*
 * Opens a flea market post's detail when a list row is tapped. It reads the row's edge from the
 * adapter and hands the edge's node to the fragment's action listener.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.paging.FleaMarketPostAdapter
import app.graphql.FleaMarketQuery.Edge as ItemDetail

class AdapterItemClickListener2(private val postAdapter: FleaMarketPostAdapter,  private val factory : MyFleaMarketPostsFragmentAdapterClosure2) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            // The row comes from the constructor's adapter, not the callback argument. An
            // out-of-range position or a non-edge entry throws, and the catch below handles it, so
            // the tap does nothing.
            val itemDetail = postAdapter.data[position] as ItemDetail?
            itemDetail?.node?.let { factory.fragment.actionListener?.showPostDetail(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
