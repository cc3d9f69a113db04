/*
 * initView connects the adapter, the pull-to-refresh listener and a scroll listener. Data loads
 * when the base fragment calls lazyLoadData, which starts initRequest. fetchRecommendData appends
 * later pages to mAdapter. Profile results come back through userProfileLauncher and are applied
 * only while the fragment is resumed. menuItemsData in the activity-scoped MainViewModel is shared
 * with the host, and scrollReset clears it.
 */
package com.taldavan.ui.fragment.discover.recommend

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefreshListBinding
import app.ui.recommend.RecommendAdapter
import app.ui.recommend.RecommendRefreshListener
import app.ui.recommend.RecommendViewModel
import com.taldavan.R
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.MainViewModel
import com.taldavan.ui.activity.profile.UserActivity
import com.taldavan.ui.fragment.BaseFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The recommended feed of the discover tab: posts page by page under the banner ads, pull to
 * refresh, and a "refresh" menu item once the list is scrolled down.
 */
class RecommendFragment :
    BaseFragment<RecommendViewModel, RefreshListBinding>(RecommendViewModel::class, R.layout.fragment_recommend) {

    /**
     * Activity-scoped, so its menuItemsData is the same instance the activity and other fragments
     * read.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Created lazily by a closure that receives this fragment.
     */
    val mAdapter: RecommendAdapter by lazy(RecommendFragmentMAdapterClosure2(this))

    class UserProfileLauncherCallback(val fragment: RecommendFragment) : ActivityResultCallback<UserInfo?> {
        override fun onActivityResult(result: UserInfo?) {
            // A null result is ignored.
            val info = result ?: return
            // launchWhenResumed suspends the block whenever the fragment is not resumed, so the
            // list is updated only while it is on screen.
            fragment.lifecycleScope.launchWhenResumed {
                RecommendFragmentUserProfileLauncherSpecialInlinedLetLambda1x1(info, this@UserProfileLauncherCallback)(null)
            }
        }
    }

    /** Opens a profile; the follow state it comes back with is shown in the list. */
    val userProfileLauncher =
        registerForActivityResult(UserActivity.UserActivityContract(), UserProfileLauncherCallback(this))

    override fun initView(savedInstanceState: Bundle?, viewModel: RecommendViewModel, dataBinding: RefreshListBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.recyclerView.adapter = mAdapter
        dataBinding.refreshLayout.setOnRefreshListener(RecommendRefreshListener(this))
        // The closure gets the total vertical scroll offset, not the per-event dy. It therefore
        // judges the distance from the top of the list.
        val onScrolled = RecommendFragmentOnViewCreatedClosure(this)
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScrolled(recyclerView.computeVerticalScrollOffset())
            }
        })
    }

    /**
     * Called by the base fragment for the first load. It only defers to initRequest.
     */
    override fun lazyLoadData() {
        initRequest()
    }

    fun initRequest() {
        // The closure receives this fragment and runs in lifecycleScope, so it is cancelled when
        // the fragment is destroyed.
        lifecycleScope.launch(block = RecommendFragmentInitRequestClosure(this))
    }

    /** Appends the given page. */
    fun fetchRecommendData(page: Int) {
        lifecycleScope.launch {
            viewModel.fetchRecommendData(page).collect {
                // Each emitted page is unwrapped to its posts. A null hasNext counts as more pages
                // to come. For example, currentPage 2 with hasNext null is added as page 2 with
                // paging still open.
                mAdapter.addPageData(
                    it.result.map { bean -> bean.community }.toMutableList(),
                    it.currentPage,
                    it.hasNext ?: true,
                    false
                )
            }
        }
    }

    /**
     * scrollToPosition jumps to the top without animation. The shared menu data is cleared
     * together with that jump.
     */
    fun scrollReset() {
        dataBinding.recyclerView.scrollToPosition(0)
        mainViewModel.menuItemsData.value = null
    }
}
