/*
 * The posts come from the activity-scoped UserViewModel shared with the profile screen, not from
 * this fragment's own view model. Each result is filtered by the tab's content type and replaces
 * the adapter's rows. lazyLoadData fetches page 1 only when nothing has been loaded yet, and
 * loadMore asks for more.
 */
package com.taldavan.ui.fragment.profile

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding5
import com.taldavan.R
import com.taldavan.ui.activity.profile.UserViewModel
import com.taldavan.ui.adapter.BaseCommunityAdapter
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.launch

/**
 * One tab of a user's profile: the user's posts, all of them or only those of the "content-type"
 * argument (TEXT moments, HTML articles). The posts are loaded by the profile's view model.
 */
class ProfileCommunityFragment :
    BaseFragment<UserViewModel, RecyclerBinding5>(UserViewModel::class, R.layout.fragment_profile_community) {

    private val userViewModel by activityViewModels<UserViewModel>()

    val mAdapter: BaseCommunityAdapter by lazy(ProfileCommunityFragmentMAdapterClosure2(this))

    override fun initView(savedInstanceState: Bundle?, viewModel: UserViewModel, dataBinding: RecyclerBinding5) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.recyclerView.adapter = mAdapter
        lifecycleScope.launch(block = ProfileCommunityFragmentInitViewClosure2(this))
    }

    override fun observeViewModel(viewModel: UserViewModel) {
        super.observeViewModel(viewModel)
        // A missing argument leaves contentType null, and a null filter keeps every post.
        val contentType = arguments?.getString("content-type")
        userViewModel.communityResult.observe(this) { list ->
            val shown = list.filter { contentType == null || it.contentType == contentType }
            // Clearing first makes each result replace the rows instead of adding to them, so
            // every emission must carry all the posts to show.
            mAdapter.setList(null)
            mAdapter.wrapCommunityData(shown)
            // Marks the load-more cycle as finished so the module can trigger it again.
            mAdapter.loadMoreModule.loadMoreComplete()
        }
        userViewModel.communityLoadError.observe(this) {
            // Puts the load-more footer into its failed state, then shows the error message or the
            // generic one.
            mAdapter.loadMoreModule.loadMoreFail()
            ShowToast.show(it.message ?: getString(R.string.error_request_failed))
        }
    }

    override fun lazyLoadData() {
        // Skips the fetch when the shared view model already holds posts, for example because
        // another tab loaded them first.
        if (userViewModel.communityResult.value == null) userViewModel.fetchCommunities(1)
    }

    fun loadMore() {
        // Called without a page, unlike the first load, which passes 1.
        userViewModel.fetchCommunities()
    }
}
