/*
 * Builds the post detail adapter for the fragment and wires its callbacks. The constructor
 * callback passes its argument to insertComment in a new lifecycle-scope coroutine. Load-more
 * requests go to LoadCommentsListener and plain item clicks go to PostDetailItemClickListener.
 * Child clicks launch a block in the fragment's lifecycle scope, given the clicked view, item and
 * position.
 */
package com.taldavan.ui.fragment.fleamarket

import androidx.lifecycle.lifecycleScope
import com.taldavan.ext.setOnItemChildClick
import app.community.FleaMarketDetailAdapter as DetailAdapter
import com.taldavan.manager.AuthManager
import kotlinx.coroutines.launch

/**
 * 闲置帖子详情适配器初始化
 * */
class FleaMarketPostDetailFragmentAdapterClosure2(val fragment: FleaMarketPostDetailFragment) :
    () -> DetailAdapter {
    override fun invoke(): DetailAdapter =
        DetailAdapter(fragment) {
            fragment.lifecycleScope.launch {
                fragment.insertComment(it)
            }
        }.apply {
            // Stays null when no user info is cached.
            currentUserId = AuthManager.getInstance().cachedUserInfo?.objectId
            loadMoreModule.apply {
                setOnLoadMoreListener(LoadCommentsListener(this@FleaMarketPostDetailFragmentAdapterClosure2))
                // The listener is set before load more is enabled, so the first load-more request
                // already has a handler.
                isEnableLoadMore = true
            }
            setOnItemClickListener(PostDetailItemClickListener(
                this,
                fragment
            ))
            setOnItemChildClick { _, view, position, item ->
                fragment.lifecycleScope.launch(
                    block = FleaMarketPostDetailFragmentAdapterSpecialInlinedApplyLambda2x3x1(
                        this@FleaMarketPostDetailFragmentAdapterClosure2,
                        view,
                        item,
                        position
                    )
                )
            }
        }
}
