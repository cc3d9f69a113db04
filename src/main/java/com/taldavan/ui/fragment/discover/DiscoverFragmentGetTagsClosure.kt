/*
 * Loads the discover screen's tab list from the main tags query and then builds the pager. A
 * non-empty tag list rebuilds the fragment's tabFragments with community, one web page for each
 * usable tag, and flea market. An empty list or a query error falls back to
 * DiscoverFragment.setupTabs. Afterwards the ViewPager2 gets its adapter, page listener and tab
 * mediator, and its swipe threshold is raised.
 */
package com.taldavan.ui.fragment.discover

import kotlinx.coroutines.flow.catch
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.DiscoverBinding
import app.discover.ui.DiscoverPagerAdapter
import app.discover.ui.PageChangeListener
import app.discover.ui.TabConfigurator
import app.graphql.MainTagsQuery
import com.google.android.material.tabs.TabLayoutMediator
import com.taldavan.R
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.ui.fragment.discover.community.NewCommunityFragment
import com.taldavan.ui.fragment.discover.fleamarket.FleaMarketFragment
import com.taldavan.ui.fragment.discover.gigaweb.GigaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.log.core.util.Logger
import com.taldavan.ext.queryFlow

class DiscoverFragmentGetTagsClosure(private val fragment: DiscoverFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tagsFlow = queryFlow(MainTagsQuery())
        // 请求出错时使用默认标签页
        val onError: suspend FlowCollector<MainTagsQuery.Data?>.(Throwable) -> Unit = {
            DiscoverFragment.setupTabs(fragment)
        }
        // If the query throws, onError installs the default tabs and the flow then completes
        // without emitting, so the collector below does not run.
        val tagsWithFallback = tagsFlow.catch(onError)
        try {
            tagsWithFallback.catch(RequestExtXtCollectClosure4())
                .collect(object : FlowCollector<MainTagsQuery.Data?> {
                    override suspend fun emit(value: MainTagsQuery.Data?) {
                        val homeTabs = value?.appConfig?.homeTabs
                        // A null value, a missing appConfig or an empty homeTabs all take the else
                        // branch.
                        if (!homeTabs.isNullOrEmpty()) {
                            // Clearing first drops any earlier tabs so a repeated emission does
                            // not add to them.
                            fragment.tabFragments.clear()
                            fragment.tabFragments.put(
                                fragment.getString(R.string.title_community),
                                NewCommunityFragment()
                            )
                            homeTabs.forEach { tag ->
                                if (tag != null) {
                                    val name = tag.name
                                    // Tags lacking a name or url are skipped, and a repeated name
                                    // replaces the earlier entry.
                                    if (name != null && tag.url != null) {
                                        fragment.tabFragments[name] = GigaFragment(tag.url)
                                    }
                                }
                            }
                            fragment.tabFragments.put(
                                fragment.getString(R.string.title_flea_market),
                                FleaMarketFragment()
                            )
                        } else {
                            DiscoverFragment.setupTabs(fragment)
                        }
                    }
                })
        } catch (ex: Exception) {
            try {
                Logger.error("@AppError:默认的xtCollect异常拦截---->${ex.message}")
                print("@AppError: 最后的xtCollect异常拦截 ${ex.message}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs once collection has ended, whichever branch filled the tabs.
        val binding = fragment.dataBinding
        // 开启 ViewPager2 的用户输入
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = DiscoverPagerAdapter(
            fragment.childFragmentManager,
            fragment.lifecycle,
            fragment
        )
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(fragment))
        // attach() needs the adapter already set on the pager, so it comes after that step.
        TabLayoutMediator(
            fragment.dataBinding.tabLayout,
            fragment.dataBinding.viewPager,
            TabConfigurator(fragment)
        ).attach()
        // Reflection reaches ViewPager2's inner RecyclerView and triples its touch slop, so 8
        // becomes 24 and a drag must travel further before paging starts. If either field is
        // missing, the error is printed and the slop stays unchanged.
        try {
            val recyclerViewField =
                ViewPager2::class.java.getDeclaredField("mRecyclerView") // the RecyclerView inside ViewPager2
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(fragment.dataBinding.viewPager) as RecyclerView

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * 3) // 修改为触摸阈值
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
