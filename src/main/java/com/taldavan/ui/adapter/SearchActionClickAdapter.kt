/*
 * A click only calls onLoadStart on the outer adapter's communityListener. When no listener is
 * set, the click is ignored.
 */
package com.taldavan.ui.adapter

import android.view.View

/**
 * 排序栏点击: 交给列表页切换排序并重新加载
 */
class SearchActionClickAdapter(
    private val binder: BaseCommunityAdapter.SearchActionBinder,
    private val item: BaseCommunityAdapter.SearchActionBean
) : View.OnClickListener {

    override fun onClick(view: View) {
        binder.parentAdapter.communityListener?.onLoadStart()
    }
}
