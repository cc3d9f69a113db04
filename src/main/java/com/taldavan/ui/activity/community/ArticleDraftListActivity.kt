/*
 * Shows the user's article drafts in a paged list that can be refreshed, and hands a tapped draft
 * back to the caller. getDrafts fetches a page of 15 drafts from the API and feeds it to the
 * adapter. It keeps the next page number in viewModel.count, which the first load, pull-to-refresh
 * and load-more all share. A tapped item is turned into JSON as the activity result before the
 * screen finishes. DraftResultContract opens this screen and parses that JSON back into a
 * DraftBean, or returns null.
 */
package com.taldavan.ui.activity.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.taldavan.R
import com.taldavan.network.ResultWrapper
import com.taldavan.pojo.DraftsBean
import com.taldavan.ui.activity.BaseMVVMActivity
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.launch
import app.databinding.ListRefreshBinding
import app.network.HttpRequestManager
import app.community.detail.DraftAdapter
import app.community.detail.DraftViewModel
import com.taldavan.ext.useDefaultEmptyView
import com.taldavan.ext.setListData
import com.taldavan.ext.safeRequest
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.showError
import com.taldavan.ext.setOnItemClick

class ArticleDraftListActivity :
    BaseMVVMActivity<DraftViewModel, ListRefreshBinding>(R.layout.activity_article_drafts) {
    override val viewModel: DraftViewModel by viewModels()
    /**
     * The adapter is built on first access, which is in initView when it is attached to the
     * RecyclerView.
     */
    val adapter: DraftAdapter by lazy {
        DraftAdapter().apply {
            useDefaultEmptyView(this@ArticleDraftListActivity)
            setupLoadMore { getDrafts() }
            // The JSON is stored under DraftResultContract.EXTRA_DATA, the same key that
            // parseResult reads.
            setOnItemClick { _, _, _, item ->
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(DraftResultContract.EXTRA_DATA, GsonUtils.toJson(item))
                })
                supportFinishAfterTransition()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.run {
            recyclerView.adapter = adapter
            swipeRefreshLayout.setOnRefreshListener { getDrafts(1) }
            adapter.setupLoadMore { getDrafts() }
        }
        getDrafts()
    }

    class DraftResultContract : ActivityResultContract<Void?, DraftsBean.DraftBean?>() {
        override fun createIntent(context: Context, input: Void?): Intent {
            return Intent(context, ArticleDraftListActivity::class.java)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): DraftsBean.DraftBean? {
            // Leaving without a choice gives no RESULT_OK and so yields null, and a missing extra
            // also yields null.
            if (resultCode != Activity.RESULT_OK || intent == null) return null
            return intent.getStringExtra(EXTRA_DATA)?.let { GsonUtils.fromJson(it, DraftsBean.DraftBean::class.java) }
        }

        companion object {
            const val EXTRA_DATA = "extra_data"
        }
    }

    companion object {
        const val initialPage = 0
    }

    /**
     * Pull-to-refresh calls getDrafts(1) and requests page 1. Load-more calls getDrafts() while
     * count is 3 and requests page 3. getDrafts(0) is raised to page 1.
     */
    fun getDrafts(page: Int? = null) {
        lifecycleScope.launch {
            // pages start at 1; without a page the view model's next page is used
            val pageIndex = if (page == null) viewModel.count else if (page < 1) 1 else page
            when (val result = safeRequest {
                HttpRequestManager.instance.apiService.getDrafts(pageIndex, 15)
            }) {
                is ResultWrapper.Success -> {
                    // The page number advances only on success, so after a failure load-more asks
                    // for the same page again.
                    viewModel.count = pageIndex + 1
                    dataBinding.swipeRefreshLayout.isRefreshing = false
                    adapter.run {
                        setListData(
                            result.value.results,
                            false,
                            !result.value.hasNext,
                            getString(R.string.load_more_load_end)
                        )
                    }
                }
                is ResultWrapper.GenericError -> {
                    adapter.run {
                        run {
                            // Retry repeats the call with the original argument. A failed refresh
                            // retries page 1, and a failed load-more uses whatever value count
                            // holds when retry runs.
                            this@ArticleDraftListActivity.adapter.showError(
                                result.error.message
                                    ?: getString(R.string.error_request_failed)
                            ) {
                                getDrafts(page)
                            }
                        }
                    }
                }
                else -> Unit
            }
        }
    }

}
