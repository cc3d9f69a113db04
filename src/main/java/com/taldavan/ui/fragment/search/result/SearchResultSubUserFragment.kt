/*
 * Shows users matching the parent's searchKeyword, paged by cursor. keyword records which search
 * the rows belong to, and fetchData compares it with the current keyword. When they differ it
 * starts over with a null cursor and setList; otherwise it appends the next page with addData.
 * Keyword changes and load-more both call fetchData. On failure the refresh indicator stops,
 * load-more is marked failed and a toast is shown.
 */
package com.taldavan.ui.fragment.search.result

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.databinding.RefreshListBinding4
import app.search.result.ui.SearchResultSubUserRefreshListener
import app.ui.relationship.RelationshipAdapter
import com.taldavan.R
import com.taldavan.pojo.UserInfo
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The "users" tab of the search results; a tap on a user opens the profile through the host.
 */
class SearchResultSubUserFragment :
    SearchResultSubBaseFragment<SearchResultSubUserViewModel>(SearchResultSubUserViewModel::class) {

    /** The keyword the list shows; a different one starts the list over. */
    var keyword: String = ""

    val adapter: RelationshipAdapter by lazy {
        RelationshipAdapter().apply {
            // Rows that are not UserInfo are ignored, and a null baseHelper means no profile
            // opens.
            setOnItemClickListener { _, view, position ->
                (data[position] as? UserInfo)?.let { baseHelper?.onUserClick(it, view) }
            }
            // Load-more finds the keyword unchanged, so it appends the next page.
            loadMoreModule.setOnLoadMoreListener { fetchData() }
        }
    }

    override fun initView(savedInstanceState: Bundle?, viewModel: SearchResultSubUserViewModel, dataBinding: RefreshListBinding4) {
        super.initView(savedInstanceState, viewModel, dataBinding)
        dataBinding.recyclerView.adapter = adapter
        dataBinding.refreshLayout.setOnRefreshListener(SearchResultSubUserRefreshListener(this))
    }

    override fun observeViewModel(viewModel: SearchResultSubUserViewModel) {
        super.observeViewModel(viewModel)
        // Each non-null keyword calls fetchData, so a repeated, equal keyword appends the next
        // page instead of starting over.
        parentViewModel.searchKeyword.observe(this) { if (it != null) fetchData() }
    }

    /**
     * Loads the next page for the current keyword, or the first page when the keyword changed.
     */
    fun fetchData() {
        val current = parentViewModel.searchKeyword.value.orEmpty()
        // For example, if keyword is "ab" and the search is now "abc", restart is true, the cursor
        // goes back to null and the reply replaces the rows; a later load-more sees "abc" equal to
        // keyword and appends.
        val restart = current != keyword
        if (restart) {
            keyword = current
            viewModel.nextCursor = null
        }
        // restart is captured before the launch, so the reply follows the decision made when the
        // request was sent.
        lifecycleScope.launch {
            viewModel.search(current, viewModel.nextCursor)
                .catch { cause ->
                    dataBinding.refreshLayout.isRefreshing = false
                    adapter.loadMoreModule.loadMoreFail()
                    ShowToast.show(cause.message ?: getString(R.string.error_request_failed))
                }
                .collect {
                    dataBinding.refreshLayout.isRefreshing = false
                    viewModel.nextCursor = it.nextCursor
                    if (restart) adapter.setList(it.result) else adapter.addData(it.result)
                    // Load-more stays open only when hasNextPage is explicitly true; a missing
                    // pageInfo ends it.
                    if (it.pageInfo?.hasNextPage == true) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
        }
    }
}
