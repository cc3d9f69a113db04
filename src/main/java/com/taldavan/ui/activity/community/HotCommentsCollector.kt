/*
 * Inserts the ad rows and hot comments that arrive together as one pair, placing them just after
 * the adapter's first type 5 row. Ads go in first, then a title row and the comment list after the
 * ads.
 */
package com.taldavan.ui.activity.community

import app.log.core.util.Logger
import app.graphql.CommunityAd2Query
import app.main.ui.adapter.AdapterItem
import app.community.detail.CommunityDetailAdapter
import app.community.vote.TitleBinder
import app.main.ui.community.detail.vote.getAd
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.pojo.CommunityCommentBean
import kotlinx.coroutines.flow.FlowCollector

/**合并广告推荐和热门评论推荐*/
class HotCommentsCollector(
        /**adapter*/
        val adapter: CommunityDetailAdapter,
        /**显示[type]*/
        private val type: Int,
) : FlowCollector<Pair<CommunityAd2Query.Data?, List<CommunityCommentBean>>> {
    override suspend fun emit(value: Pair<CommunityAd2Query.Data?, List<CommunityCommentBean>>) {
        // insert right after the item of type 5
        val position = adapter.items.indexOfFirst { it.type == 5 } + 1 + (if (adapter.hasHeaderLayout()) 1 else 0)
        //1. ---> ad 列表
        val ad2Data = value.first
        if ((ad2Data?.communityAd?.medias?.size ?: 0) > 0) {
            ad2Data?.communityAd?.medias?.forEach {
                if (it != null) {
                    adapter.addData(position, AdapterItem.AdapterItemValue(type, it.getAd()))
                }
            }
        }

        //2. ---> 最热评论 列表
        val hotBeans = value.second
        if (hotBeans.isNotEmpty() && hotBeans.size > 0) {
            // One slot is skipped per inserted ad, so the title goes after all of them.
            val value = if (value.first != null && (value.first?.communityAd?.medias?.size ?: 0) > 0) {
                position + (value.first?.communityAd?.medias?.size ?: 0)
            } else {
                position
            }
            // If inserting the title fails, the error is shown as a toast and logged, and the
            // comments are still added after that slot.
            try {
                adapter.addData(value, AdapterItem.AdapterItemValue(8, TitleBinder.Title(
                    title = "最热评论"
                )))
            } catch (e: Exception) {
                ToastUtils.showShort(e.toString())
                Logger.log(6, "MSH", e.toString())
            }
            adapter.addComments(hotBeans, value + 1)
        }
    }
}
