/*
 * Shows a paged list of a user's followers. The first page is requested when the view is created,
 * and each load-more asks for the page the view model has recorded as next. Results arrive through
 * the view model's resultData LiveData. The inner observer turns each one into a filled list, an
 * empty state, or an error view whose retry reloads page 1. Fetching runs in the fragment's
 * lifecycle scope inside withAuthInfo, using the user id held by relationshipViewModel.
 */
package com.taldavan.ui.fragment.profile.relationship

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.setListWithState
import app.databinding.SearchInputBinding
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.UserInfo
import kotlinx.coroutines.launch
import com.taldavan.ext.finishLoadMore
import com.taldavan.ext.showError
import com.taldavan.ext.withAuthInfo

/**粉丝列表*/
class FollowerFragment : RelationshipListFragment<FollowerViewModel>(FollowerViewModel::class) {
    companion object {
        const val INITIAL_OFFSET = 0

    }

    override fun initView(savedInstanceState: Bundle?, viewModel: FollowerViewModel, dataBinding: SearchInputBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)

        //加载更多时按已记录的下一页请求
        adapter.setupLoadMore {
            // Passing null makes the view model request its recorded nextPage, for example page 3
            // after pages 1 and 2 have loaded.
            fetchFollowers(null)
        }
    }

    override fun observeViewModel(viewModel: FollowerViewModel) {
        super.observeViewModel(viewModel)
        viewModel.resultData.observe(this, ResultObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every reload from page 1, here and in both retry handlers, calls finishLoadMore before
        // fetching.
        adapter.finishLoadMore()
        fetchFollowers(1)
    }

    private inner class ResultObserver : Observer<ResultWrapper<List<UserInfo>>> {
        override fun onChanged(result: ResultWrapper<List<UserInfo>>?) {
            // Null updates are ignored, and any result other than Success or GenericError falls to
            // the empty else branch and changes nothing.
            result ?: return
            when (result) {
                is ResultWrapper.Success -> {
                    adapter.setListWithState(
                            list = result.value,
                            emptyText = getString(R.string.error_my_follower_empty),
                            emptyLottie = "lottie/follower_empty.zip",
                    )
                }
                is ResultWrapper.GenericError -> {
                    //请求异常
                    adapter.showError {
                        // Network errors get the dedicated network error view and all other errors
                        // get the generic one; both retries reload from page 1 rather than the
                        // page that failed.
                        if (result.error.isNetworkError()) {
                            showNetworkError(adapter, onRetry = {
                                adapter.finishLoadMore()
                                fetchFollowers(1)
                            })
                        } else {

                            adapter.showError(onRetry = {
                                adapter.finishLoadMore()
                                fetchFollowers(1)
                            })
                        }
                    }
                }
                else -> {}
            }

        }
    }


    /**获取粉丝列表*/
    fun fetchFollowers(page: Int?) {
        lifecycleScope.launch {
            withAuthInfo {
                // The id the container resolved: the viewed user's, or the signed-in user's own.
                viewModel.fetchFollowers(page, relationshipViewModel.userId)
            }
        }
    }

}
