package com.taldavan.ui.fragment.discover.community

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.taldavan.R
import com.taldavan.core.ext.view.clearAll
import com.taldavan.core.ext.view.isNetworkError
import com.taldavan.core.ext.view.setupLoadMore
import com.taldavan.core.ext.view.showErrorView
import com.taldavan.core.ext.view.showLoadingView
import com.taldavan.core.ext.view.whenDataEmpty
import com.taldavan.core.network.state.NetState
import app.databinding.SwipeListBinding2
import com.taldavan.ext.xtCollect
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.discover.DiscoverViewModel
import com.taldavan.ui.page.discover.community.CommunityEventObserver
import com.taldavan.ui.page.discover.community.CommunityListAdapter
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class NewCommunityFragment : BaseFragment<CommunityViewModel, SwipeListBinding2>(
    CommunityViewModel::class,
    R.layout.fragment_community_new
) {

    lateinit var scrollListener: () -> Unit

    // Shared with the enclosing discover fragment.
    private val parentViewModel by viewModels<DiscoverViewModel>(ownerProducer = { requireParentFragment() })

    val mainViewModel by activityViewModels<MainViewModel>()

    var communityId: String = "5f4cc8efd5d2c40006ed82a0"

    val mAdapter: CommunityListAdapter by lazy(NewCommunityFragmentMAdapterClosure2(this))

    internal fun initRequest() {
        lifecycleScope.launch(block = NewCommunityFragmentInitRequestClosure(this))
    }

    internal fun fetchCommunityData(page: Int, clear: Boolean = false) {
        lifecycleScope.launch {
            viewModel.getCommunityList(page)
                .catch { cause ->
                    LogUtils.e("fetchCommunityData failed: $cause")
                    // The catch block runs for any failure, so the spinner is stopped here as well
                    // as on success.
                    dataBinding.refreshLayout.isRefreshing = false
                    // Error and no-network views appear only when the adapter has no rows; a
                    // failed later page keeps the list already shown.
                    mAdapter.whenDataEmpty {
                        if (cause.isNetworkError()) {
                            // Retry calls fetchCommunityData without clear, so a retried request
                            // appends instead of replacing.
                            showNoNetworkView(this, onRetry = {
                                showLoadingView()
                                fetchCommunityData(page)
                            })
                        } else {
                            val message = cause.message ?: getString(R.string.request_failed)
                            showErrorView(message, onRetry = {
                                showLoadingView()
                                fetchCommunityData(page)
                            })
                        }
                    }
                }
                .flowOn(Dispatchers.Main)
                .xtCollect { result ->
                    dataBinding.refreshLayout.isRefreshing = false
                    // A refresh clears old rows only once the new page arrives, so a failed
                    // refresh leaves the previous list visible.
                    if (clear) {
                        mAdapter.clearAll()
                        // scrollListener is assigned in lazyLoadData; calling fetchCommunityData
                        // with clear before that throws because the lateinit is unset.
                        scrollListener()
                    }
                    mAdapter.addPageData(
                        result.data,
                        result.page,
                        result.total,
                        result.pagination?.hasMore ?: true
                    )
                }
        }
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: CommunityViewModel, dataBinding: SwipeListBinding2) {
        super.initView(savedInstanceState, viewModel, dataBinding)
    }

    override fun lazyLoadData() {
        dataBinding.mainRecyclerView.adapter = mAdapter
        dataBinding.refreshLayout.setOnRefreshListener { initRequest() }
        scrollListener = dataBinding.mainRecyclerView.setupLoadMore(
            NewCommunityFragmentLazyLoadDataClosure2(this),
            { scrollY: Int ->
                if (scrollY <= 600) {
                    mainViewModel.b.k(null)
                }
            }
        )
        // Guards against duplicate first requests, because onNetworkStateChanged can call
        // lazyLoadData again.
        if (mAdapter.data.size == 0) {
            mAdapter.showLoadingView()
            initRequest()
        }
        // Show the cached list only while nothing has been loaded yet.
        lifecycleScope.launch {
            viewModel.cachedCommunityList.xtCollect { list ->
                if (list != null) {
                    // Once real data has been loaded, later cache emissions are ignored so they
                    // never overwrite it.
                    if (mAdapter.data.size == 0) {
                        mAdapter.setList(list)
                    }
                }
            }
        }
    }

    override fun initObserver(viewModel: CommunityViewModel) {
        super.initObserver(viewModel)
        // Passing this as the owner ties the observer to the fragment's lifecycle, not its view's.
        mainViewModel.c.observe(this, CommunityEventObserver(this))
    }

    override fun initDataBinding(dataBinding: SwipeListBinding2) {
        super.initDataBinding(dataBinding)
        dataBinding.viewModel = viewModel
        dataBinding.discoverViewModel = parentViewModel
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Reloads only when the network comes back and the list is still empty; a populated list
        // is left alone.
        if (netState.isSuccess && mAdapter.data.isEmpty()) {
            // This re-runs all of lazyLoadData, replacing the refresh listener and scrollListener
            // each time.
            lazyLoadData()
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.b.k(null)
    }
}
