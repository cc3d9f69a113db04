/*
 * Builds the community detail list and starts its follow-up requests, running as a suspend
 * function over a coroutine scope. On an empty adapter, updateAdapterDataAndRequest appends the
 * fixed rows and calls back once per extra section with a position and a row type. invoke answers
 * each callback by launching a coroutine that runs the matching query and hands the result to a
 * collector, which inserts rows when the response arrives. On a filled adapter the same bean only
 * refreshes existing rows, and load more is switched on only after the first fill.
 */
package com.taldavan.ui.activity.community

import app.log.core.util.Logger
import app.graphql.TeslaReferralUrlQuery
import app.main.ui.adapter.AdapterItem
import app.community.detail.CommunityDetailAdapter
import com.apollographql.apollo.api.Input
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.graphql.VotesQuery
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.utils.aliyun.AliPlayManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import com.taldavan.ext.requestFlow

class CommunityDetail2ActivityUpdateUIClosure(
        private val activity: CommunityDetail2Activity,
        private val data: CommunityDataBean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each callback gets its own launched coroutine, so the requests run concurrently and this
     * method returns before any of them collects.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // update adapter data & request
        val isInitialFill = updateAdapterDataAndRequest(data, activity.adapter) { adapter, position, type ->
            scope.launch {
                when (type) {
                    7 -> {
                        // Type 7 runs the votes query for this post's objectId and passes the
                        // result to VotesCollector along with the adapter, position and type.
                        val votesFlow = requestFlow(VotesQuery(
                                objectId = Input.optional(data.objectId)
                        )).catch(CommunityDetail2ActivityUpdateUIClosure1x1x1x1())
                        try {
                            /**自定义操作*/
                            votesFlow.catch(RequestExtXtCollectClosure4())
                                    .collect(VotesCollector(CommunityDetail2ActivityUpdateUIClosure1x1x1(adapter, position, type)))
                        } catch (e: Exception) {
                            // Logging sits in its own try, so an exception thrown while logging
                            // ends as a stack trace instead of leaving the coroutine.
                            try {
                                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    9 -> {
                        // Type 9 fetches hot comments and the community ad as two flows and pairs
                        // them element by element with zip. HotCommentsCollector finds its own
                        // insert row, so the position is not passed to it.
                        val adFlow = activity.viewModel.fetchCommunityAd(data.objectId)
                        val hotCommentsFlow = activity.viewModel.fetchHotComments()
                        // flowOn here applies only to the hot comments flow, not to adFlow.
                        val zippedFlow = hotCommentsFlow.flowOn(Dispatchers.Main)
                                .zip(adFlow, CommunityDetail2ActivityUpdateUIClosure1x1x1x5())
                        try {
                            /**自定义操作*/
                            zippedFlow.catch(RequestExtXtCollectClosure4())
                                    .collect(HotCommentsCollector(adapter, type))
                        } catch (e: Exception) {
                            try {
                                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    11 -> {
                        // Type 11 keys the referral query on the author's objectId. A missing user
                        // sends an empty id instead of skipping the request.
                        val referralFlow = requestFlow(TeslaReferralUrlQuery(
                                userId = data.user?.objectId ?: ""
                        )).catch(CommunityDetail2ActivityUpdateUIClosure1x1x1x3())
                        try {
                            /**自定义操作*/
                            referralFlow.catch(RequestExtXtCollectClosure4())
                                    .collect(ReferralUrlCollector(adapter, position, type))
                        } catch (e: Exception) {
                            try {
                                Logger.error("@AppError:默认的xtCollect异常拦截---->" + e.message)
                                print("@AppError: 最后的xtCollect异常拦截 " + e.message)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        // A refresh returns false, so load more is left in whatever state it already had.
        if (isInitialFill) {
            activity.adapter.loadMoreModule.isEnableLoadMore = true
        }
    }
}


/**
 * Fills an empty adapter and starts the per-type requests, or refreshes the existing items.
 * Returns true when the adapter was filled from scratch.
 */
private inline fun updateAdapterDataAndRequest(it: CommunityDataBean,
                                               adapter: CommunityDetailAdapter,
                                               noinline adQuest: (adapter: CommunityDetailAdapter, position: Int, type: Int) -> Unit): Boolean {
    return when (adapter.data.isEmpty()) {
        true -> {
            when (it.itemType) {
                // Row type 0 is added only for beans with itemType 2, and it comes before the
                // header row.
                2 -> adapter.addData(AdapterItem.AdapterItemValue(0, it))
            }
            //添加头部
            adapter.addData(AdapterItem.AdapterItemValue(1, it))
            //添加内容
            when (it.contentType) {
                "HTML" -> {
                    // HTML content gets row type 2. Any other content gets row type 3, followed by
                    // video and image rows.
                    adapter.addData(AdapterItem.AdapterItemValue(2, it.content))
                }
                else -> {
                    adapter.addData(AdapterItem.AdapterItemValue(3, it.content))
                    //视频
                    it.videos.run {
                        // Only the first video gets a row. An empty list becomes null, so no row
                        // is added.
                        if (isEmpty()) null else this
                    }?.let {
                        it.firstOrNull()?.let {
                            // All players are paused before the video row is added.
                            AliPlayManager.instance.pauseAll()
                            adapter.addData(AdapterItem.AdapterItemValue(10, it))
                        }
                    }
                    //图片
                    it.images.forEach {
                        adapter.addData(AdapterItem.AdapterItemValue(4, it))
                    }
                }
            }
            //3. ---> vote 投单
            if (it.hasVotes) {
                // The position counts the rows added so far, plus one when a header layout exists.
                // Example: itemType 2, HTML content and no header gives rows 0, 1 and 2, so votes
                // get position 3.
                val value = adapter.data.size + (if (adapter.hasHeaderLayout()) 1 else 0)
                adQuest(adapter, value, 7)
            }

            //4. ---> 分销链接 查询
            Logger.log(6, "teslaReferralUrl", it.teslaReferralUrl.toString())
            (adapter.data.size + (if (adapter.hasHeaderLayout()) 1 else 0)).apply {
                // No row is added between the votes and referral calls, so both get the same
                // position. Their rows are inserted later, when the responses arrive.
                adQuest(adapter, this, 11)
            }

            //5. ---> 评论 list 列表
            adapter.addData(AdapterItem.AdapterItemValue(5, it))
            (adapter.data.size + (if (adapter.hasHeaderLayout()) 1 else 0)).apply {
                // This is computed after the type 5 row is added, so it is 4 in the example above.
                adQuest(adapter, this, 9)
            }
            true
        }
        else -> {
            (adapter.data as List<AdapterItem.AdapterItemValue<Any?>>).forEachIndexed { position, item ->
                val position2 = position + if (adapter.hasHeaderLayout()) 1 else 0
                // Only rows of types 1, 3 and 5 are refreshed, each with a payload string that
                // allows a partial rebind. All other rows keep their values.
                when (item.type) {
                    /**修改头部数据*/
                    1 -> {
                        item.value = it
                        adapter.notifyItemChanged(position2, "head")
                    }
                    3 -> {
                        item.value = it.content
                        adapter.notifyItemChanged(position2, "moment_content")
                    }
                    5 -> {
                        item.value = it
                        adapter.notifyItemChanged(position2, "action1")
                    }
                }
            }
            false
        }
    }
}
