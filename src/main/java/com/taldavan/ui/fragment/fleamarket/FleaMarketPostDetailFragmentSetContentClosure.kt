package com.taldavan.ui.fragment.fleamarket

import kotlinx.coroutines.flow.catch
import app.main.graphql.PostAdsQuery
import app.main.ui.detail.adapter.PostDetailAdapter
import app.main.ui.detail.entity.post.AdInfo
import app.main.ui.detail.entity.post.Section
import app.model.ListItem
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.pojo.FleaMarketResultBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.log.core.util.Logger

class FleaMarketPostDetailFragmentSetContentClosure(
    val fragment: FleaMarketPostDetailFragment,
    val data: FleaMarketResultBean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bean = data
        // Loads the ads for the given item type; the position argument is not used.
        val loadAds: (PostDetailAdapter, Int, Int) -> Unit = { adapter, _, type ->
            scope.launch {
                when (type) {
                    9 -> {
                        // Ads are requested per post objectId; a failed flow is caught below and
                        // only logged.
                        val ads = (fragment.viewModel as FleaMarketPostDetailViewModel).ad(data.objectId)
                        try {
                            ads.catch(RequestExtXtCollectClosure4())
                                .collect(object : FlowCollector<PostAdsQuery.Data?> {
                                    override suspend fun emit(value: PostAdsQuery.Data?) {
                                        val adsResult = value
                                        // Ads go right after the tag item, shifted by the header.
                                        val startIndex = adapter.data.indexOfFirst {
                                            it.itemType == 13
                                        } + 1 + if (adapter.hasHeaderLayout()) 1 else 0
                                        val loadedAds = adsResult?.ads?.items?.size ?: 0
                                        if (loadedAds > 0) {
                                            // Each ad is inserted at the same index, so later ads
                                            // land above earlier ones and the list ends in reverse
                                            // order.
                                            adsResult?.ads?.items?.forEach { item ->
                                                item?.let {
                                                    val ad = AdInfo(
                                                        it.id,
                                                        it.gotoType,
                                                        it.intro,
                                                        it.mediaType,
                                                        it.startDate,
                                                        it.endDate,
                                                        it.link,
                                                        it.webview,
                                                        it.ret,
                                                        it.images
                                                    )
                                                    adapter.addData(startIndex, ListItem.Typed(type, ad))
                                                }
                                            }
                                            // Added last at the same index, the empty section
                                            // title sits above all the ads.
                                            adapter.addData(startIndex, ListItem.Typed(8, Section.Title("")))
                                        }
                                    }
                                })
                        } catch (e: Exception) {
                            try {
                                Logger.error("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->${e.message}")
                                print("@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a ${e.message}")
                            } catch (e2: Exception) {
                                e2.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        // Item order matters: the ad loader finds its place by the tag item (type 13), which must
        // be added before loadAds runs.
        fragment.adapter.run {
            with(bean) {
                addData(
                    ListItem.Typed(
                        1,
                        PostDetailAdapter.HeaderInfo(createdAt, user, region.fold("") { acc, s -> "$acc$s" })
                    )
                )

                // toInt() drops any fractional part of the price, e.g. 12.9 shows as 12.
                addData(ListItem.Typed(12, PostDetailAdapter.PriceInfo(price.toInt().toString(), isPostFree, isNew ?: false)))

                addData(
                    ListItem.Typed(
                        3,
                        description.orEmpty()
                    )
                )
                images.forEach {
                    addData(ListItem.Typed(4, it))
                }
                addData(ListItem.Typed(13, tagName.orEmpty()))

                addData(
                    ListItem.Typed(
                        8, Section.Title("留言")
                    )
                )
                // Only type 9 loads ads; any other type does nothing.
                loadAds(this@run, this@run.data.size + if (hasHeaderLayout()) 1 else 0, 9)
            }
        }
    }
}
