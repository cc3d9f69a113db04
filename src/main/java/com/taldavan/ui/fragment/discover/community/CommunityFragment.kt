/*
 * Shows community posts under a horizontal strip of category tags, inside a parent discover
 * fragment. When the view model's selected tag changes to a non-null value, the post list is
 * cleared, put into a loading state and refetched from page 1; pull-to-refresh and a scroll
 * listener are attached to the same lists in initView. Each fetch runs as a coroutine in
 * lifecycleScope. fetchStockAd puts ad items into the same adapter as the posts, and a successful
 * network state reloads the data only while the list is still empty.
 */
package com.taldavan.ui.fragment.discover.community

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ui.fragment.discover.DiscoverViewModel
import kotlinx.coroutines.launch
import app.databinding.CommunityFragmentBinding
import lib.app.ext.bindScroll
import com.taldavan.ext.getColorCompat
import lib.app.ext.setLoadState
import com.taldavan.core.network.state.NetState
import lib.app.ui.adapter.item.TypedItem
import lib.app.ui.fragment.discover.community.CommunityPostAdapter
import lib.app.ui.fragment.discover.community.CommunityRefreshListener
import lib.app.ui.fragment.discover.community.CommunityTagAdapter
import com.taldavan.ext.clear
import app.log.core.util.Logger

class CommunityFragment : BaseFragment<CommunityViewModel, CommunityFragmentBinding>(
    CommunityViewModel::class, R.layout.fragment_community
) {
    /**
     * Scoped to the parent fragment, so this instance is the parent's own view model rather than a
     * new one for this fragment.
     */
    private val discoverViewModel: DiscoverViewModel by viewModels({ requireParentFragment() })
    /**
     * Activity-scoped, so it is shared with the other fragments of the host activity.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Holds the function returned by bindScroll in initView; it stays null until then.
     */
    private var scrollDisposable: (() -> Unit)? = null

    /**
     * Created on first access; initView and the observers below both use it.
     */
    internal val tagAdapter: CommunityTagAdapter by lazy(CommunityFragmentMTagAdapterClosure2(this))
    val communityAdapter: CommunityPostAdapter by lazy(CommunityFragmentMCommunityAdapterClosure2(this))
    /**
     * Compared with the selected tag in fetchStockAd to pick the branch that adds type-3 ad items.
     */
    internal var stockAdTagId: String = "5f4cc8efd5d2c40006ed82a0"

    override fun observeViewModel(viewModel: CommunityViewModel) {
        super.observeViewModel(viewModel)
        mainViewModel.currentUser.observe(this) {
            // userId becomes null when no user is set.
            communityAdapter.userId = it?.userId
        }
        // 分类标签改变
        viewModel.tagSelected.observe(this) { tag ->
            Logger.debug("tagSelected observe ${tag}")
            // A null tag is ignored, so the list keeps its current contents.
            if (tag != null) {
                // Clearing first keeps posts from the previous tag from staying on screen while
                // page 1 of the new tag loads.
                communityAdapter.clear()
                communityAdapter.setLoadState(loading = true)
                fetchCommunityData(INITIAL_PAGE, refresh = true)
            }
        }

    }

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: CommunityViewModel,
        binding: CommunityFragmentBinding
    ) {
        super.initView(savedInstanceState, viewModel, binding)
        // 分类标签列表
        binding.channelRecyclerView.run {
            adapter = tagAdapter
            // A horizontal list of tags.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // A transparent 4dp divider only adds spacing between the tags.
            requireActivity().dividerBuilder()
                .color(requireContext().getColorCompat(android.R.color.transparent))
                .colorRes(android.R.color.transparent)
                .size(4, TypedValue.COMPLEX_UNIT_DIP)
                .build()
                .addTo(this)
        }
        // 社区动态列表
        binding.mainRecyclerView.run {
            adapter = communityAdapter
            // A transparent 8dp divider only adds spacing between the posts.
            requireActivity().dividerBuilder()
                .color(requireContext().getColorCompat(android.R.color.transparent))
                .colorRes(android.R.color.transparent)
                .size(8, TypedValue.COMPLEX_UNIT_DIP)
                .build()
                .addTo(this)
        }

        // 刷新
        binding.refreshLayout.run {
            setOnRefreshListener(CommunityRefreshListener(this@CommunityFragment))
        }

        // 监听下滑
        scrollDisposable = binding.mainRecyclerView.bindScroll(
            scrollListener = CommunityFragmentInitViewClosure3(this, binding),
            scrollStateListener = CommunityFragmentInitViewClosure4(this)
        )

    }

    override fun lazyLoadData() {
        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(block = CommunityFragmentLazyLoadDataClosure(this))
    }

    override fun onDataBindingConfig(binding: CommunityFragmentBinding) {
        binding.viewModel = viewModel
        binding.discoverViewModel = discoverViewModel
        binding.clickHandler = ClickHandler()
    }

    override fun onNetworkStateChanged(netState: NetState) {
        // Reloads only once the network is back and no items are loaded, so a list that is already
        // filled is not replaced.
        if (netState.isSuccess && communityAdapter.data.isEmpty()) {
            lifecycleScope.launch(block = CommunityFragmentLazyLoadDataClosure(this))
            fetchCommunityData(INITIAL_PAGE, refresh = true)
        }
    }

    override fun onResume() {
        super.onResume()
        // postValue hands the value to the main thread later instead of setting it right away.
        mainViewModel.showDiscoverMenuEvent.postValue(null)
    }

    inner class ClickHandler {}

    /**
     * 根据当前标签拉取广告并插入列表
     */
    suspend fun fetchStockAd() {
        // The tag is read once. "0" adds a type-2 ad and stockAdTagId adds a type-3 ad; any other
        // tag adds none. Only the first returned item is used.
        val tag = viewModel.tagSelected.value
        if (tag == "0") {
            viewModel.fetchStockAd().xtCollect { items ->
                if (items.isNotEmpty()) {
                    // With an empty list the ad becomes the only item.
                    if (communityAdapter.data.size == 0) {
                        communityAdapter.addData(TypedItem(2, items[0]))
                    } else {
                        // 先移除旧的广告，再插入到顶部
                        for (i in communityAdapter.data.size - 1 downTo 0) {
                            if (communityAdapter.data[i].type == 2) {
                                communityAdapter.remove(communityAdapter.data[i])
                            }
                        }
                        // After the old ads are removed, the new ad goes to the top.
                        communityAdapter.addData(0, TypedItem(2, items[0]))
                    }
                }
            }
        } else if (tag == stockAdTagId) {
            viewModel.fetchStockAd().xtCollect { items ->
                if (items.isNotEmpty()) {
                    if (communityAdapter.data.size == 0) {
                        // In both cases the type-3 ad is appended at the end.
                        communityAdapter.addData(TypedItem(3, items[0]))
                    } else {
                        communityAdapter.addData(TypedItem(3, items[0]))
                    }
                }
            }
        }
    }

    /**
     * 请求社区数据
     */
    fun fetchCommunityData(page: Int, refresh: Boolean = false) {
        // Returns at once, and the request runs in lifecycleScope.
        lifecycleScope.launch(block = CommunityFragmentFetchCommunityDataClosure(this, page, refresh))
    }

    companion object {
        /**
         * Page numbering starts at 1.
         */
        private const val INITIAL_PAGE = 1
    }

}
