package com.taldavan.ui.activity.community

import app.community.detail.CommunityDetailAdapter
import com.taldavan.ext.setOnItemClick

/**
 * Builds the adapter for the detail screen on each call, wiring every callback back through this
 * closure so handlers reach the same activity.
 */
class CommunityDetail2ActivityAdapterClosure2(
    val activity: CommunityDetail2Activity
) : () -> CommunityDetailAdapter {

    override fun invoke(): CommunityDetailAdapter {
        return CommunityDetailAdapter(activity, CommunityDetail2ActivityAdapterClosure2x1(this)).apply {
            loadMoreModule.apply {
                setOnLoadMoreListener(CommunityDetail2ActivityAdapterModuleListener(this@CommunityDetail2ActivityAdapterClosure2))
                isEnableLoadMore = true
            }

            setOnItemClickListener(CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x2(
                this, this@CommunityDetail2ActivityAdapterClosure2
            ))

            // Item clicks go through the throttled listener, so rapid repeat taps are not each
            // handled.
            setOnItemClick(
                block = CommunityDetail2ActivityAdapterSpecialInlinedApplyLambda2x3(
                    this@CommunityDetail2ActivityAdapterClosure2
                )
            )
        }
    }
}
