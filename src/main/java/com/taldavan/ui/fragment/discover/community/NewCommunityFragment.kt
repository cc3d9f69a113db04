package com.taldavan.ui.fragment.discover.community

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import app.databinding.SwipeListBinding2
import app.discover.adapter.StockCommunityAdapter
import app.main.util.common.view.ViewUtils
import com.taldavan.R
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.hideLoading
import com.taldavan.ext.showLoading
import com.taldavan.manager.isNetworkError

class NewCommunityFragment : BaseFragment<CommunityViewModel, SwipeListBinding2>() {

    private lateinit var communityId: String
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Lazy because communityId is set in lazyLoadData, which must run before the first access to
     * mAdapter.
     */
    private val mAdapter by lazy {
        StockCommunityAdapter(communityId) {
            syncTagSelected()
        }.apply {
            onLoadMore = {
                loadMore(nextPage)
            }
        }
    }

    override fun lazyLoadData() {
        // Throws if the "id" argument is absent.
        communityId = requireArguments().getString("id")!!
        dataBinding.recyclerView.adapter = mAdapter

        ViewUtils.addAllDivider(dataBinding.recyclerView)

        dataBinding.recyclerView.onScrolled { offset ->
            // Once scrolled far enough, offer a menu item that jumps back to the top and refreshes
            if (offset >= 600) {
                mainViewModel.menuItemsData.value =
                    MainViewModel.MenuItem2("刷新", R.drawable.icon_refresh) {
                        dataBinding.recyclerView.scrollToPosition(0)
                        dataBinding.refreshLayout.isRefreshing = true
                        initRequest()
                    }
            }
        }

        dataBinding.refreshLayout.setOnRefreshListener {
            initRequest()
        }
        initRequest()
    }

    override fun onFragmentFirstVisible() {
        syncTagSelected()
        // Clears any refresh item left from an earlier scroll, so it reappears only after
        // scrolling past the threshold again.
        mainViewModel.menuItemsData.value = null
        dataBinding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onFragmentResume() {
        syncTagSelected()
        mainViewModel.menuItemsData.value = null
    }

    override fun onFragmentPause() {
        mainViewModel.menuItemsData.value = null
    }

    private fun initRequest() {
        lifecycleScope.launch {
            val communityFlow = viewModel.fetchCommunityList(0)
            val bannerFlow = viewModel.fetchBannerAd()
            // combine emits only after both the list and the banner flows have produced a value,
            // and re-emits when either emits again.
            combine(communityFlow, bannerFlow) { communityData, bannerAdList ->
                communityData to bannerAdList
            }.filter {
                // The first page is shown only when its list is non-empty, so an empty result
                // leaves loading or the previous content in place.
                it.first.result.isNullOrEmpty().not()
            }.onEach {
                val (comm, bans) = it
                mAdapter.hideLoading()
                if (!bans.isNullOrEmpty()) {
                    mAdapter.addBanners(bans)
                }
                mAdapter.updateCommunityData(
                    comm.result,
                    comm.currentPage,
                    comm.nextPage,
                    true
                )
            }.catch { cause ->
                Logger.error("initRequest failed: $cause")
                if (isNetworkError(cause)) {
                    // Both retry paths show loading first and then rerun the whole first-page
                    // request, including banners.
                    showNoNetworkView(mAdapter) {
                        mAdapter.showLoading()
                        initRequest()
                    }
                } else {
                    ViewUtils.showNoNetworkView(
                        mAdapter,
                        cause.message ?: getString(R.string.error_request_failed)
                    ) {
                        mAdapter.showLoading()
                        initRequest()
                    }
                }
            }.collect()
            // Runs only after both flows complete or fail, ending the swipe spinner whether the
            // request succeeded or not.
            dataBinding.refreshLayout.isRefreshing = false
            dataBinding.recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun loadMore(page: Int, isRefresh: Boolean = false) {
        lifecycleScope.launch {
            viewModel.fetchCommunityList(page).collect {
                // Appends pages because isRefresh defaults to false, unlike the first page, which
                // passes true.
                mAdapter.updateCommunityData(it.result, it.currentPage, it.nextPage, isRefresh)
            }
        }
    }

    private fun syncTagSelected() {
        // Writes only when the value differs, which avoids setting the same id again.
        if (viewModel.tagSelected.value != communityId) {
            viewModel.tagSelected.value = communityId
        }
    }

}
