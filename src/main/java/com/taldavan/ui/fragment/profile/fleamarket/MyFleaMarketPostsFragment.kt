/*
 * Lists the user's own flea market posts and lets each one be changed. Loading uses the view
 * model's page counter: reload resets it and empties the adapter, queryFleaMarketList launches the
 * query closure, and replies come back through postsData to FleaMarketPostsObserver. The row
 * callbacks end in updatePost, which sends one mutation and then reloads. Returning from the
 * publish screen through editLauncher also reloads, so every change ends with a fresh first page.
 */
package com.taldavan.ui.fragment.profile.fleamarket

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.community.CommunityActionListener
import app.databinding.AppBarBaseBinding
import app.graphql.UpdateFleaMarketPostMutation
import app.paging.FleaMarketPostAdapter
import app.paging.FleaMarketPostsObserver
import app.paging.FleaMarketPostsViewModel
import app.paging.MyFleaMarketPostsClickListener
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.taldavan.R
import com.taldavan.network.Apollo
import com.taldavan.ui.activity.fleamarket.FleaMarketPublishPostActivity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.utils.ShowToast
import app.common.result.LaunchActivityContract
import kotlinx.coroutines.launch

/**
 * The user's own flea market posts: edit, mark sold, put on or off the shelf; a tap opens the
 * post through the host (actionListener).
 */
class MyFleaMarketPostsFragment :
    BaseFragment<FleaMarketPostsViewModel, AppBarBaseBinding>(FleaMarketPostsViewModel::class, R.layout.fragment_my_fleamarket) {

    var actionListener: CommunityActionListener? = null

    /**
     * Created on first use from MyFleaMarketPostsFragmentAdapterClosure2, which keeps this
     * fragment so the row callbacks can reach updatePost and reload.
     */
    val adapter: FleaMarketPostAdapter by lazy(MyFleaMarketPostsFragmentAdapterClosure2(this))

    /** Opens the publish screen on a post; the list is loaded again when it comes back. */
    val editLauncher = registerForActivityResult(LaunchActivityContract(FleaMarketPublishPostActivity::class)) {
        // The result value is not read: any return from the publish screen, saved or cancelled,
        // reloads from the first page.
        reload()
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: FleaMarketPostsViewModel, dataBinding: AppBarBaseBinding) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.toolbar.setNavigationOnClickListener(MyFleaMarketPostsClickListener(this))
        dataBinding.recyclerView.adapter = adapter
        // Load-more runs the same query as reload but does not reset viewModel.page or the list.
        adapter.loadMoreModule.setOnLoadMoreListener { queryFleaMarketList() }
    }

    override fun observeViewModel(viewModel: FleaMarketPostsViewModel) {
        super.observeViewModel(viewModel)
        viewModel.postsData.observe(this, FleaMarketPostsObserver(this, viewModel))
    }

    override fun lazyLoadData() {
        // The first load when the fragment is shown is a full reload.
        reload()
    }

    /** Starts again from the first page. */
    fun reload() {
        // The counter is reset and the adapter emptied (setList(null) leaves no rows) before the
        // query is launched, so both the request and the rows start from the first page.
        viewModel.page = 0
        adapter.setList(null)
        queryFleaMarketList()
    }

    fun queryFleaMarketList() {
        lifecycleScope.launch(block = MyFleaMarketPostsFragmentQueryFleaMarketListClosure(this))
    }

    /** Shares a post to WeChat as a mini program card. */
    fun realSendToWx(url: String, objectId: String, title: String) {
        lifecycleScope.launch(block = MyFleaMarketPostsFragmentRealSendToWxClosure(this, url, objectId, title))
    }

    /** Changes a post's shelf or sold state, then reloads the list. */
    fun updatePost(
        objectId: String,
        isHide: Input<Boolean> = Input.absent(),
        isSoldOut: Input<Boolean> = Input.absent()
    ) {
        // Fields left as Input.absent() are not sent, so a caller changes only the flag it passes;
        // for example, isSoldOut = true leaves isHide as the server has it.
        lifecycleScope.launch {
            try {
                Apollo.getInstance()
                    .mutate(UpdateFleaMarketPostMutation(objectId = objectId, isHide = isHide, isSoldOut = isSoldOut))
                    .await()
                // The list is reloaded only after the mutation succeeds; on failure it keeps its
                // rows.
                reload()
            } catch (e: Exception) {
                // Shows the server's message when there is one, otherwise the generic
                // request-failed text.
                ShowToast.show(e.message ?: getString(R.string.error_request_failed))
            }
        }
    }
}
