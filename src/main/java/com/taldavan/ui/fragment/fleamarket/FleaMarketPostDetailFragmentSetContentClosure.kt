/*
 * Fills the post detail list from a result bean inside a coroutine, then fetches ads into it.
 * Items are appended in a fixed order with integer view types: header 1, price 12, description 3,
 * one 4 per image, tag 13 and a 8 title. The local loadAds lambda launches a child coroutine in
 * the given scope that, for type 9, collects the view model's ad flow for the post and inserts the
 * ads right after the tag item, so the tag item must be in the list before ads arrive.
 */
package com.taldavan.ui.fragment.fleamarket

import kotlinx.coroutines.flow.catch
import app.graphql.FleaMarketAdQuery
import app.community.FleaMarketDetailAdapter as PostDetailAdapter
import app.community.vote.SimilarBean
import app.community.vote.TitleBinder.Title
import app.main.ui.adapter.AdapterItem.AdapterItemValue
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
                // Only type 9 is handled; any other type launches a coroutine that does nothing.
                when (type) {
                    9 -> {
                        val ads = (fragment.viewModel as FleaMarketPostDetailViewModel).ad(data.objectId)
                        try {
                            ads.catch(RequestExtXtCollectClosure4())
                                .collect(object : FlowCollector<FleaMarketAdQuery.Data?> {
                                    override suspend fun emit(value: FleaMarketAdQuery.Data?) {
                                        // The insert index is computed once per emitted value:
                                        // with no header and two images the tag sits at index 5,
                                        // so ads go at 6, or at 7 with a header layout. If no tag
                                        // item exists, indexOfFirst gives -1 and the base becomes
                                        // 0.
                                        val adsResult = value
                                        // Ads go right after the tag item, shifted by the header.
                                        val startIndex = adapter.data.indexOfFirst {
                                            (it as AdapterItemValue<*>).type == 13
                                        } + 1 + if (adapter.hasHeaderLayout()) 1 else 0
                                        val loadedAds = adsResult?.fleaMarketAd?.medias?.size ?: 0
                                        if (loadedAds > 0) {
                                            adsResult?.fleaMarketAd?.medias?.forEach { item ->
                                                item?.let {
                                                    val ad = SimilarBean(
                                                        it.typename,
                                                        it.gotoType,
                                                        it.gotoUrl,
                                                        it.mediaType,
                                                        it.mediaUrl,
                                                        it.latestPrice,
                                                        it.subtitle,
                                                        it.targs,
                                                        it.title,
                                                        it.originPrice
                                                    )
                                                    // Every ad is inserted at the same startIndex, so
                                                    // each new one pushes the earlier ones down and the
                                                    // ads end up in reverse order of the medias list.
                                                    adapter.addData(startIndex, AdapterItemValue(type, ad))
                                                }
                                            }
                                            // Added last at the same index, this empty title lands
                                            // above the ads; it is added whenever the medias list
                                            // is non-empty, even if every entry was null and
                                            // skipped.
                                            adapter.addData(startIndex, AdapterItemValue(8, Title("")))
                                        }
                                    }
                                })
                        } catch (e: Exception) {
                            // Exceptions thrown during collection are logged to Logger and
                            // standard output instead of being rethrown; a failure while logging
                            // only prints its stack trace.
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
        fragment.adapter.run {
            with(bean) {
                addData(
                    AdapterItemValue(
                        1,
                        PostDetailAdapter.HeadDataBean(createdAt, user, region.fold("") { acc, s -> "$acc$s" })
                    )
                )

                // A null isNew is treated as false.
                addData(AdapterItemValue(12, PostDetailAdapter.FleaMarketPriceBinderModel(price.toInt().toString(), isPostFree, isNew ?: false)))

                addData(
                    AdapterItemValue(
                        3,
                        description.orEmpty()
                    )
                )
                images.forEach {
                    addData(AdapterItemValue(4, it))
                }
                addData(AdapterItemValue(13, tagName.orEmpty()))

                addData(
                    AdapterItemValue(
                        8, Title("留言")
                    )
                )
                // Called after all items are appended, so the tag item is already in adapter.data
                // when an emitted ad result computes its insert index.
                loadAds(this@run, this@run.data.size + if (hasHeaderLayout()) 1 else 0, 9)
            }
        }
    }
}
