/*
 * Builds a new detail adapter on each call, switches on its load-more module with a page loader,
 * and attaches an item click handler and a child-view click handler, each holding the activity.
 */
package com.taldavan.ui.activity.community

import app.community.detail.CommunityDetailAdapter
import com.taldavan.ext.setOnItemChildClick as onItemChildClick

class CommunityDetail2ActivityAdapterClosure2(
    val activity: CommunityDetail2Activity
) : () -> CommunityDetailAdapter {

    override fun invoke(): CommunityDetailAdapter {
        // Each invoke makes a separate adapter with its own listeners, so two calls never share
        // click or load-more state.
        return CommunityDetailAdapter(activity, CommunityDetail2ActivityAdapterClosure2x1(activity)).apply {
            loadMoreModule.apply {
                setOnLoadMoreListener(CommentTopPageLoader(activity))
                isEnableLoadMore = true
            }

            setOnItemClickListener(CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x2(
                this, activity
            ))

            // Clicks on the child views registered by the adapter go to the lambda with their row.
            onItemChildClick(
                block = CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3(
                    activity
                )
            )
        }
    }
}
