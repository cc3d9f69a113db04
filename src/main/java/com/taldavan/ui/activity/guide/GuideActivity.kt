/*
 * Shows a paged list of community items, fetching each page through GuideViewModel.getGuide and
 * appending it to GuideAdapter. The adapter's page field carries the next page number between
 * loads. The first load starts in onCreate, and later loads come from the load-more callback. Each
 * successful load stores the page number the view model returns. A failed load registers a retry
 * that requests the same page again, and tapping an item opens it through an activity-result
 * contract.
 */
package com.taldavan.ui.activity.guide

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommunityCardBinding
import app.databinding.ToolbarRecyclerBinding
import com.taldavan.ext.setLoadMoreFailed
import com.taldavan.ext.showError
import app.base.common.ext.util.bindLifecycle
import app.core.ext.common.helper.addAll
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.activity.community.CommunityDetail2Activity.CommunityDetailContract
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.binding
import com.taldavan.ext.setupLoadMore
import com.taldavan.ext.setOnItemClick

class GuideActivity : BaseMVVMActivity<GuideViewModel, ToolbarRecyclerBinding>(R.layout.activity_taldavan_guide) {
	override val viewModel: GuideViewModel by viewModels()
	private val communityLauncher = registerForActivityResult (CommunityDetailContract()) { result: CommunityDataBean? ->
	}

	override fun onCreateObserver(viewModel: GuideViewModel) {
		super.onCreateObserver(viewModel)
	}

	/**
	 * Built on first access, and getGuide's default argument reads adapter.page, so the first
	 * getGuide call also creates the adapter.
	 */
	val adapter by lazy {
		GuideAdapter().apply {
			setupLoadMore {
				getGuide()
			}
			bindLifecycle(this@GuideActivity)
			setOnItemClick { _, _ , _, item ->
				communityLauncher.launch(item)
			}
		}
	}

	class GuideAdapter : BaseQuickAdapter<CommunityDataBean, BaseViewHolder>(R.layout.item_search_section_guide_item), LoadMoreModule {
		/**
		 * Next page to request, starting at 1; each successful load overwrites it with nextPage,
		 * so load-more picks up where the last load stopped.
		 */
		var page = 1
		override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
			// Binds the item view once per holder so convert can fetch the binding; if no binding
			// exists, convert's safe call skips the item.
			DataBindingUtil.bind<CommunityCardBinding>(viewHolder.itemView)
		}
		override fun convert(holder: BaseViewHolder, item: CommunityDataBean) {
			holder.getBinding<CommunityCardBinding>()?.apply {
				setItem(item)
				// Applies the new item at once, so a recycled view does not briefly show the
				// previous item's data.
				executePendingBindings()
			}
		}
	}
	
	override fun initView(bundle: Bundle?) {
		super.initView(bundle)
		dataBinding.toolbar.setNavigationOnClickListener {
			supportFinishAfterTransition()
		}
		val rv : RecyclerView = dataBinding.recyclerView
		rv.adapter = adapter
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		getGuide()
	}

	/**
	 * The retry passes the captured page explicitly, so it repeats the failed request rather than
	 * reading adapter.page again.
	 */
	private fun getGuide(page: Int = adapter.page) {
		lifecycleScope.launch {
			viewModel.getGuide(page)
				.catch {
					// on failure, offer a retry that reloads the same page
					adapter.setLoadMoreFailed {
						adapter.showError {
							getGuide(page)
						}
					}
				}
				.xtCollect {
					adapter.addAll(it.result.results, it.result.hasNext)
					// After page 2 loads, the view model reports nextPage 3, so the next load-more
					// asks for page 3.
					adapter.page = it.nextPage
					if (!it.result.hasNext) {
						// Stops further load-more requests once the response reports no next page.
						adapter.loadMoreModule.loadMoreEnd(true)
					}
				}
		}
	}
}
