package com.taldavan.ui.fragment.profile.relationship

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.SearchInputBinding
import app.ui.relationship.FollowsObserver
import kotlinx.coroutines.launch
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.showLoading
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.withAuthInfo

/**
 * Follow list of the user the container shows, paged through the view model and shown in the shared
 * relationship list adapter.
 */
class FollowsFragment : RelationshipListFragment<FollowViewModel>(FollowViewModel::class) {

    override fun initView(
        savedInstanceState: Bundle?,
        viewModel: FollowViewModel,
        dataBinding: SearchInputBinding
    ) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        adapter.run {
            setupLoadMore {
                fetchFollows()
            }
            useDefaultEmptyView(requireContext())
            loadMoreModule.loadMoreFail()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.showLoading()
        // Page 1 starts a fresh list; load-more and retry calls pass no page and leave paging to
        // the view model.
        fetchFollows(page = 1)
    }

    override fun observeViewModel(viewModel: FollowViewModel) {
        super.observeViewModel(viewModel)
        viewModel.resultData.observe(this, FollowsObserver(this))
    }

    fun fetchFollows(page: Int? = null) {
        lifecycleScope.launch {
            withAuthInfo {
                // The id the container resolved: the viewed user's, or the signed-in user's own.
                viewModel.fetchFollows(page = page, userId = relationshipViewModel.userId)
            }
        }
    }
}
