/*
 * Shows a paged list of history records grouped under date header rows. refreshData collects
 * record pages from the view model's flow, interleaves a title item whenever the formatted day
 * changes, and appends the result to the adapter. The adapter's lastDate carries the last header
 * day across pages, so it must be cleared on a pull-to-refresh. initView wires the list, title bar
 * and refresh gesture and starts the first load; scrolling to the end calls refreshData(false) for
 * the next page.
 */
package com.taldavan.ui.activity.profile.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import app.databinding.RefreshListFragmentBinding
import app.databinding.DiscountCheckHisBinding
import app.databinding.TitleBinding
import app.core.ext.common.helper.addAll
import app.core.ext.common.helper.addOnLoadMore
import com.taldavan.ext.titleBarModel
import app.discount.list.DiscountListViewModel
import app.main.ui.adapter.AdapterItem
import app.main.ui.adapter.AdapterItem.AdapterItemValue
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taldavan.R
import com.taldavan.ext.xtCollect
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.adapter.ItemBinder
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import com.taldavan.ext.showEmpty
import app.util.time.DateFormatter

class DiscountCheckHisActivity :
    BaseMVVMActivity<DiscountListViewModel, RefreshListFragmentBinding>(R.layout.activity_discount_check_his) {
    override val viewModel by viewModels<DiscountListViewModel>()

    companion object {
        const val START_PAGE = 0
    }

    /**
     * Created on first access; the load-more hook appends the following page instead of reloading.
     */
    private val adapterLazy by lazy {
        CheckHisAdapter().apply {
            addOnLoadMore { refreshData(false) }
        }
    }
    val adapter: CheckHisAdapter
        get() = adapterLazy

    fun refreshData(isRefresh: Boolean) {
        // Clearing lastDate lets the first dated record of a fresh first page get its header
        // again.
        if (isRefresh) {
            adapter.lastDate = ""
        }
        lifecycleScope.launch {
            viewModel.fetchData(isRefresh)
                .onCompletion {
                    // onCompletion runs on both normal and failed completion, so the spinner
                    // always stops.
                    dataBinding.refreshLayout.isRefreshing = false
                }
                .xtCollect { recordList ->
                    val adapterItems = ArrayList<Any>()
                    recordList.forEach { item ->
                        val stamp = DateFormatter.format(item.checkTime, "yyyy-MM-dd")
                        // Records with checkTime 0 get no header and leave lastDate unchanged.
                        // Example: days 5th, 5th, 4th give header 5th, record, record, header 4th,
                        // record; a next page starting on the 4th adds no header.
                        if (item.checkTime > 0 && adapter.lastDate != stamp) {
                            // The header reads as today's when the stamp equals the current day
                            // formatted the same way, otherwise it is prefixed with the stamp.
                            adapter.lastDate = stamp

                            // 先放入title
                            adapterItems.add(AdapterItemValue(1, if (DateFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd") == stamp) "今日核销" else "$stamp 日核销"))
                        }
                        // View types 1 and 2 must match the binders registered in CheckHisAdapter.
                        adapterItems.add(AdapterItemValue(2, item))
                    }
                    adapter.addAll(
                        items = adapterItems,
                        hasMore = viewModel.hasMore,
                    )
                    // Above START_PAGE the title shows viewModel.page in parentheses; otherwise
                    // the empty view is shown.
                    if (viewModel.page > START_PAGE) {
                        dataBinding.item?.title?.set("全部核销(${viewModel.page})")
                    } else {
                        adapter.showEmpty("查无记录")
                    }
                }
        }
    }

    override fun initView(savedState: Bundle?) {
        super.initView(savedState)
        dataBinding.recycler.adapter = adapter
        dataBinding.setItem(titleBarModel("全部核销"))
        dataBinding.refreshLayout.setOnRefreshListener { refreshData(true) }
        refreshData(true)
    }

    class CheckHisAdapter : AdapterItem(), LoadMoreModule {
        /**
         * Day stamp of the last header added, shared across pages.
         */
        var lastDate = ""

        init {
            addItemBinder(1, TitleItemBinder())
            addItemBinder(2, HisItemBinder())
        }
    }

    class HisItemBinder : ItemBinder<HisRecord, BaseDataBindingHolder<DiscountCheckHisBinding>>() {
        override fun convert(holder: BaseDataBindingHolder<DiscountCheckHisBinding>, data: HisRecord) {
            // The whole record is handed to the layout's handler variable.
            holder.dataBinding?.setHandler(data)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<DiscountCheckHisBinding> {
            // Inflated with attachToRoot false because RecyclerView attaches the view itself.
            return BaseDataBindingHolder(
                DiscountCheckHisBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ).root
            )
        }
    }

    class TitleItemBinder : ItemBinder<String, BaseDataBindingHolder<TitleBinding>>() {
        override fun convert(holder: BaseDataBindingHolder<TitleBinding>, data: String) {
            holder.dataBinding?.title = data
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<TitleBinding> {
            return BaseDataBindingHolder(
                TitleBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ).root
            )
        }
    }

    /**
     * A checkTime of 0 gets no date header.
     */
    class HisRecord {
        var code = ""
        var shopName = ""
        var couponName = ""
        var used = false
        var checkTime = 0L
    }
}
