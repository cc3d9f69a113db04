/*
 * Shows one tag's community post list with banner ads, pull-to-refresh and a cached fallback,
 * inside a parent discover page. lazyLoadData wires the list, the sign-in observer, the scroll
 * menu item and the refresh listener, then starts initRequest and watches the cache. initRequest
 * fetches page 0 together with banners and fills the adapter, while loadMore feeds later pages
 * into the same adapter. The activity's menuItemsData is shared: scrolling sets a jump-to-top
 * item, and first visibility, resume and pause clear it.
 */
package com.taldavan.ui.fragment.discover.community

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import app.databinding.SwipeListBinding2
import app.discover.adapter.StockCommunityAdapter
import com.taldavan.R
import com.taldavan.core.network.state.NetState
import com.taldavan.ext.xtCollect
import com.taldavan.ext.onScrolled
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.discover.DiscoverViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.hideLoading
import com.taldavan.ext.showLoading
import com.taldavan.manager.isNetworkError
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taldavan.manager.AuthManager
import app.discover.adapter.CommunityAuthObserver

class NewCommunityFragment : BaseFragment<CommunityViewModel, SwipeListBinding2>(
    CommunityViewModel::class,
    R.layout.fragment_community_new
) {

    /**
     * The tag whose posts this page lists; the "id" argument, when given, replaces the default.
     */
    var communityId: String = "5f4cc8efd5d2c40006ed82a0"

    // Shared with the enclosing discover fragment.
    private val parentViewModel by viewModels<DiscoverViewModel>(ownerProducer = { requireParentFragment() })

    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Built on first access from a builder given this fragment; lazyLoadData attaches it to the
     * list.
     */
    val mAdapter: StockCommunityAdapter by lazy(NewCommunityFragmentMAdapterClosure2(this))

    /** The current user's id goes to the list, so the user's own posts show as theirs. */
    val adapter: StockCommunityAdapter
        get() = mAdapter

    /**
     * Gives the layout both this page's view model and the parent's shared one.
     */
    override fun onDataBindingConfig(dataBinding: SwipeListBinding2) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.setCommunityViewModel(viewModel)
        dataBinding.setDiscoverViewModel(parentViewModel)
    }

    override fun lazyLoadData() {
        // Without an "id" argument, communityId keeps its default.
        arguments?.getString("id")?.let { communityId = it }
        dataBinding.recyclerView.adapter = mAdapter
        // The list learns who is signed in (and each later sign-in or sign-out).
        AuthManager.instance.authInfo.observe(viewLifecycleOwner, CommunityAuthObserver(this))

        dataBinding.recyclerView.context.dividerBuilder().build().addTo(dataBinding.recyclerView)

        // Only offsets of 600 or more set the menu item; a smaller offset changes nothing here, so
        // the item stays until a resume or pause clears it.
        dataBinding.recyclerView.onScrolled { offset ->
            // Once scrolled far enough, offer a menu item that jumps back to the top and refreshes
            if (offset >= 600) {
                mainViewModel.menuItemsData.value =
                    MainViewModel.OnMenuChanged("刷新", R.drawable.icon_refresh) {
                        dataBinding.recyclerView.scrollToPosition(0)
                        // Shows the spinner by hand; initRequest turns it off once its collection
                        // ends.
                        dataBinding.refreshLayout.isRefreshing = true
                        initRequest()
                    }
            }
        }

        dataBinding.refreshLayout.setOnRefreshListener {
            initRequest()
        }
        initRequest()

        // Show the cached list only while nothing has been loaded yet.
        lifecycleScope.launch {
            // The empty-adapter check keeps a late cache emission from overwriting data the
            // network has already loaded.
            viewModel.cachedLastcommunityCommentBean.xtCollect { list ->
                if (list != null) {
                    if (mAdapter.data.size == 0) {
                        mAdapter.updateCommunityData(list, 0, 0, true)
                    }
                }
            }
        }
    }

    override fun onFragmentFirstVisible() {
        syncTagSelected()
        // Drops any jump-to-top item left from an earlier scroll.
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

    internal fun initRequest() {
        lifecycleScope.launch {
            val communityFlow = viewModel.newFetchCommunityList(0)
            val bannerFlow = viewModel.fetchBannerAd()
            // combine emits only after both flows have emitted once, then again on each later
            // emission from either.
            combine(communityFlow, bannerFlow) { communityData, bannerAdList ->
                communityData to bannerAdList
            }.filter {
                // A page whose result is null or empty is dropped, so the adapter keeps what it
                // already shows.
                it.first.result.isNullOrEmpty().not()
            }.onEach {
                val (comm, bans) = it
                mAdapter.hideLoading()
                // Banners are added only when the list is non-null and non-empty.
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
                // Network errors get the default message; other errors show their own message or
                // the generic request-failed string. Both retry actions restart this request with
                // the loading view shown.
                if (isNetworkError(cause)) {
                    showNetworkError(mAdapter) {
                        mAdapter.showLoading()
                        initRequest()
                    }
                } else {
                    showNetworkError(mAdapter,
                        cause.message ?: getString(R.string.error_request_failed)) {
                        mAdapter.showLoading()
                        initRequest()
                    }
                }
            }.collect()
            // Runs after the flow completes normally or after catch has handled an error, so the
            // spinner always stops.
            dataBinding.refreshLayout.isRefreshing = false
            dataBinding.recyclerView.smoothScrollToPosition(0)
        }
    }

    internal fun loadMore(page: Int, isRefresh: Boolean = false) {
        lifecycleScope.launch {
            // Unlike initRequest, empty results are not filtered, and isRefresh defaults to false.
            viewModel.newFetchCommunityList(page).collect {
                mAdapter.updateCommunityData(it.result, it.currentPage, it.nextPage, isRefresh)
            }
        }
    }

    internal fun syncTagSelected() {
        // Writes only when the value differs from communityId.
        if (viewModel.tagSelected.value != communityId) {
            viewModel.tagSelected.value = communityId
        }
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Connectivity returning triggers a reload only while the list is still empty.
        if (netState.isSuccess && mAdapter.data.isEmpty()) {
            initRequest()
        }
    }
}
