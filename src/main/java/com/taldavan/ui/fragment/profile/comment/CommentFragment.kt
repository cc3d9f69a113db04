/*
 * Shows a refreshable, paged list of comments and opens the community detail screen when a comment
 * is tapped. initView wires the toolbar, attaches the lazily built adapter, hooks pull-to-refresh
 * to reload page 1, then shows the loading state and requests a batch. Results arrive through
 * commentsResult, which CommentResultObserver receives together with this fragment and its view
 * model.
 */
package com.taldavan.ui.fragment.profile.comment

import android.content.Intent
import android.os.Bundle
import com.taldavan.R
import com.taldavan.ext.showLoading
import ui.profile.comment.CommentAdapter
import ui.profile.comment.CommentResultObserver
import app.databinding.RefreshListBinding6
import com.taldavan.ui.activity.community.CommunityDetail2Activity
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.setOnItemClick

class CommentFragment : BaseFragment<CommentViewModel, RefreshListBinding6>(
    CommentViewModel::class, R.layout.fragment_profile_comment
) {
    companion object {
        const val defaultPage = 0
    }

    val adapter: CommentAdapter by lazy {
        CommentAdapter().apply {
            useDefaultEmptyView(requireContext())
            // Load-more passes no page, so the view model fetches its current pageIndex, which
            // only advances after a successful load.
            setupLoadMore { viewModel.loadComments() }
            setOnItemClick { adapter, _, _, item ->
                // 打开社区详情页
                val contentType = item.community?.contentType ?: "HTML"
                val intent = Intent(requireContext(), CommunityDetail2Activity::class.java)
                intent.putExtra("id", item.communityId)
                intent.putExtra("content-type", contentType)
                startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, model: CommentViewModel, v: RefreshListBinding6) {
        super.initView(savedInstanceState, model, v)
        v.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        v.recyclerView.adapter = adapter
        // 下拉刷新
        v.refreshLayout.setOnRefreshListener { model.loadComments(1) }

        // Loading is shown before the first request; with no argument that request starts from
        // pageIndex, initially 1.
        adapter.showLoading()
        model.loadComments()
    }

    override fun onDataBindingConfig(binding: RefreshListBinding6) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun observeViewModel(model: CommentViewModel) {
        super.observeViewModel(model)
        // The observer is tied to this fragment's lifecycle and can reach its adapter and view
        // model.
        model.commentsResult.observe(this, CommentResultObserver(this, model))
    }

}
