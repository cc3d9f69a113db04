/*
 * Shows the community list for the user id taken from the auth info, in a recycler view with
 * swipe-to-refresh and load-more paging. Once the auth info arrives, the fragment stores the user
 * id on the view model, binds the adapter and requests the first page. Results come back through
 * the view model's resultData to CommunityListResultObserver, which updates this same lazily
 * created adapter.
 */
package com.taldavan.ui.fragment.profile.community

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.databinding.ListToolbarBinding
import com.taldavan.ext.configure
import com.taldavan.ext.clear
import com.taldavan.ext.getColorCompat
import com.taldavan.ext.setupLoadMore
import app.ui.community.CommunityAdapter
import app.ui.community.CommunityListClickListener
import com.taldavan.R
import com.taldavan.ui.adapter.defaultCommunityAdapterCallback
import com.taldavan.ui.fragment.BaseFragment
import android.util.TypedValue
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import kotlinx.coroutines.launch
import com.taldavan.ext.showLoading
import com.taldavan.ext.withAuthInfo

class CommunityListFragment : BaseFragment<CommunityListViewModel, ListToolbarBinding>(
    CommunityListViewModel::class, R.layout.fragment_community_list
) {

    /**
     * CommunityListResultObserver also reads this adapter. The lazy block calls requireContext, so
     * the first access must happen while the fragment is attached.
     */
    val adapter by lazy {
        val adapterCallback = defaultCommunityAdapterCallback(this)
        CommunityAdapter(adapterCallback).apply {
            configure(requireContext())
            // Load-more passes no page, so the view model requests its stored next page.
            setupLoadMore {
                viewModel.fetchCommunities()
            }
        }
    }

    override fun initView(
        savedInstanceState: Bundle?, viewModel: CommunityListViewModel, dataBinding: ListToolbarBinding
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)

        dataBinding.toolbar.setNavigationOnClickListener(CommunityListClickListener(this))

        lifecycleScope.launch {
            // userId must be set before any fetch because the view model reads it when it builds
            // the request. Every fetch starts inside this block, and the !! throws if the auth
            // info has no user id.
            withAuthInfo { userInfo ->
                viewModel.userId = userInfo.userId!!

                dataBinding.recyclerView.run {
                    adapter = this@CommunityListFragment.adapter.apply {
                        setCurrentUserId(userInfo.userId)
                    }
                    addItemDecoration(
                        // transparent divider between items
                        requireActivity().dividerBuilder().run {
                            color(requireContext().getColorCompat(android.R.color.transparent))
                            colorRes(android.R.color.transparent)
                            size(8, TypedValue.COMPLEX_UNIT_DIP)
                            build()
                        }
                    )
                }

                // A refresh clears the list and asks for page 1 explicitly. When that succeeds,
                // the view model's next page becomes 2, so load-more continues from there.
                dataBinding.swipeRefreshLayout.setOnRefreshListener {
                    adapter.clear()
                    viewModel.fetchCommunities(1)
                }

                // The loading state stays visible until the first result reaches the observer.
                adapter.showLoading()
                viewModel.fetchCommunities()
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun observeViewModel(viewModel: CommunityListViewModel) {
        super.observeViewModel(viewModel)
        // The fragment is the lifecycle owner, so results are delivered only while it is active.
        viewModel.resultData.observe(this, CommunityListResultObserver(this, viewModel))
    }

}
