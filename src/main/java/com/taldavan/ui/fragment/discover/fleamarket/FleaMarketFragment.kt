/*
 * Shows a horizontal tag list above a two-column staggered grid of flea-market posts, and sets
 * both up only when lazyLoadData runs. Paging state lives in viewModel.offset: reload,
 * pull-to-refresh and a newly selected tag reset it to INITIAL_PAGE, clear the adapter and launch
 * a query, while scrolling near the end asks for more through setupLoadMore. The observer on
 * viewModel.results uses pageInfo to choose between appending and replacing the list, and between
 * ending and completing load-more.
 */
package com.taldavan.ui.fragment.discover.fleamarket

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.community.FleaMarketContract
import app.databinding.RefreshListBinding3
import app.ui.fleamarket.post.FleaMarketPostAdapter
import app.log.core.util.Logger
import app.utils.lazyLoad
import app.graphql.FleaMarketQuery
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.setupLoadMore
import app.utils.toResultBean
import com.taldavan.R
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.launch
import com.taldavan.ext.clear
import com.taldavan.ext.setListWithState
import com.taldavan.ext.showLoading
import com.taldavan.ext.setOnItemClick

class FleaMarketFragment : BaseFragment<FleaMarketViewModel, RefreshListBinding3>(
    FleaMarketViewModel::class, R.layout.fragment_flea_market
) {
    companion object {
        /**
         * Value that reload and a tag change write back into viewModel.offset, so paging starts
         * again from the first page.
         */
        const val INITIAL_PAGE = 0
    }

    private var lazyLoadCancel: (() -> Unit)? = null

    /**
     * Scoped to the activity, so writes to menuItemsData here are seen outside this fragment.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()

    override fun initView(
        savedInstanceState: Bundle?, viewModel: FleaMarketViewModel, dataBinding: RefreshListBinding3
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
    }

    /**
     * Initialised as a property so registration happens before the fragment is started, as
     * registerForActivityResult requires.
     */
    private val detailLauncher = registerForActivityResult(FleaMarketContract()) {
        // The detail screen's result is not used.
    }

    val mTagAdapter by lazy(FleaMarketFragmentMTagAdapterClosure2(this))

    /**
     * Lazy so that requireContext in useDefaultEmptyView runs on first use in lazyLoadData, after
     * the fragment is attached.
     */
    val adapter by lazy {
        FleaMarketPostAdapter().apply {
            setupLoadMore { queryFleaMarketList() }
            useDefaultEmptyView(requireContext())
            setOnItemClick { _, _, _, item ->
                val detail = (item as? FleaMarketQuery.Edge)?.node?.toResultBean()
                val bundle = bundleOf("detail" to detail)
                detailLauncher.launch("detail" to bundle)
            }
        }
    }

    override fun lazyLoadData() {

        dataBinding.itemList.adapter = mTagAdapter
        dataBinding.itemList.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )

        lifecycleScope.launch(block = FleaMarketFragmentGetTagsClosure(this))

        val layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        // GAP_HANDLING_NONE stops the layout from moving items between the two columns to fill
        // gaps.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = adapter

        adapter.showLoading()
        viewModel.getFleaMarketPosts()
        // Pull-to-refresh goes through the same reset path as the first load.
        dataBinding.refreshLayout.setOnRefreshListener { reload() }
        reload()
        lazyLoadCancel = dataBinding.recyclerView.lazyLoad(
            FleaMarketFragmentLazyLoadDataClosure3(this),
            { dy ->
                val isVisible = dy <= 600
                if (isVisible) mainViewModel.menuItemsData.value = null
            }
        )
    }

    internal fun reload() {
        viewModel.offset = INITIAL_PAGE
        queryFleaMarketList()
        adapter.clear()
    }

    override fun observeViewModel(viewModel: FleaMarketViewModel) {
        super.observeViewModel(viewModel)
        viewModel.results.observe(this) { (data, pageInfo) ->
            if (data.isEmpty()) {
                // Empty data on a later page means no more posts, so load-more ends; on the first
                // page the empty state is shown instead.
                if (pageInfo?.hasPreviousPage == true) adapter.loadMoreModule.loadMoreEnd() else adapter.setListWithState(data)
                return@observe
            }

            // A later page, for example page two, is appended to page one; a null pageInfo or a
            // first page replaces the whole list.
            if (pageInfo?.hasPreviousPage == true) adapter.addData(data) else adapter.setList(data)
            val loadMore = adapter.loadMoreModule
            // Both branches act the same: a null pageInfo or a false hasNextPage ends load-more,
            // and only a true value completes it.
            if (loadMore.isEnableLoadMore) {
                if (pageInfo?.hasNextPage != true) {
                    loadMore.loadMoreEnd()
                } else {
                    loadMore.loadMoreComplete()
                }
            } else {
                if (pageInfo?.hasNextPage != true) {
                    loadMore.loadMoreEnd()
                } else {
                    loadMore.loadMoreComplete()
                }
            }
        }

        viewModel.tagSelected.observe(this) { tagId ->
            Logger.d("tagSelected observe $tagId")
            // A null tag is ignored; a non-null tag restarts paging for that tag and shows the
            // refresh spinner while the query runs.
            tagId?.let {
                // clear fleaMarket list
                adapter.clear()

                // reset offset
                viewModel.offset = INITIAL_PAGE
                dataBinding.refreshLayout.isRefreshing = true
                queryFleaMarketList()
            }
        }
    }

    private fun queryFleaMarketList() {
        // Each call starts its own coroutine in lifecycleScope, which is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch(block = FleaMarketFragmentQueryFleaMarketListClosure(this))
    }

    override fun onResume() {
        super.onResume()
        // Cleared on each resume as well as from the scroll callback.
        mainViewModel.menuItemsData.value = null
    }
}
