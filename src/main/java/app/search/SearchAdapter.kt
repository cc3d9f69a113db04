/*
 * Builds the search screen's multi-type list: each row's integer type picks a binder, and the
 * history and hot-search rows each host a nested wrapping FlexboxAdapter of keyword chips. Clicks
 * from every row go through small listener classes to the one SearchListener on this adapter. Chip
 * adapters copy that listener only when their row is fully bound, so it should be set before rows
 * bind. History rows refresh in place with the "history" payload, hot-search rows with
 * "search_keyword".
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.taldavan.R
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.ui.adapter.ItemBinder
import app.databinding.ButtonListBinding2
import app.databinding.CommunityCardBinding
import app.databinding.GuidelineButtonBinding
import app.databinding.RecyclerListBinding
import app.databinding.SingleButtonBinding
import app.main.ui.adapter.AdapterItem

/**
 * Items carry an integer type that must match one of the binder ids registered in init.
 */
class SearchAdapter : AdapterItem() {

    /**
     * Guide and clear-button clicks read this at click time; chip adapters copy it at bind time.
     * While null, clicks are dropped.
     */
    var listener: SearchListener? = null

    /**
     * Type 3 renders a single header button and type 4 a community card; any item type used must
     * be registered here.
     */
    init {
        // 类型: 1: 历史搜索, 2: 热门搜索, 3: 引导界面, 4: 引导界面
        addItemBinder(1, HistorySectionBinder())
        addItemBinder(2, HotSearchSectionBinder())
        addItemBinder(3, GuideHeadBinder())
        addItemBinder(4, GuideItemBinder())
    }

    /**
     * Removes only the last type-1 row, even if there are several; does nothing when there is
     * none.
     */
    fun removeHistorySection() {
        val index = items.indexOfLast { it.type == 1 }
        if (index != -1) {
            removeAt(index)
        }
    }

    /**
     * Treats the history row as living at index 0. Example: with only guide rows, ["a"] inserts a
     * type-1 row at 0; a later empty list removes row 0; a non-empty list replaces the value and
     * notifies with a payload so only the chips refresh.
     */
    fun updateHistory(history: List<String>) {
        val first = items.getOrNull(0)
        val item = if (first?.type == 1) {
            first as AdapterItem.AdapterItemValue<List<String>>
        } else {
            null
        }
        if (item == null) {
            if (history.isNotEmpty()) {
                addData(0, AdapterItem.AdapterItemValue(1, history))
            }
        } else {
            if (history.isEmpty()) {
                removeAt(0)
            } else {
                item.value = history
                // Handled by HistorySectionBinder's payload overload, which refills the chip list
                // without rebinding the clear button.
                notifyItemChanged(0, "history")
            }
        }
    }

    /**
     * One callback per click kind: clear history, tapped keyword chip, community card, guide
     * header.
     */
    interface SearchListener {
        fun onHistoryClearClick()
        fun onKeywordClick(keyword: String)
        fun onCommunityClick(bean: CommunityDataBean)
        fun onGuideHeadClick()
    }

    /**
     * Chip list used inside both history and hot-search rows; each string becomes one button that
     * reports that string as a keyword.
     */
    class FlexboxAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<SingleButtonBinding>>(
        R.layout.item_search_section_flexbox_item
    ) {

        /**
         * Copied from SearchAdapter.listener each time the host row is fully bound; null before
         * that.
         */
        var listener: SearchListener? = null

        override fun convert(holder: BaseDataBindingHolder<SingleButtonBinding>, item: String) {
            val binding = holder.dataBinding?.apply {
                text = item
                executePendingBindings()
                // A new listener per bind captures the current string, so recycled chips report
                // their new text.
                actionButton.setOnClickListener(SearchHistoryClickListener(this@FlexboxAdapter, item))
            }
        }
    }

    /**
     * Renders the hot-search row (type 2) as wrapping chips.
     */
    class HotSearchSectionBinder : ItemBinder<Any?, BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
            val binding = DataBindingUtil.inflate<RecyclerListBinding>(
                LayoutInflater.from(context), R.layout.item_search_section_hot_search, parent, false
            )
            // Chips flow left to right and wrap onto new lines; the layout must declare a
            // FlexboxLayoutManager or the cast throws.
            binding.recyclerView.run {
                adapter = FlexboxAdapter()
                (layoutManager as FlexboxLayoutManager).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    alignItems = AlignItems.STRETCH
                    justifyContent = JustifyContent.FLEX_START
                }
            }
            return BaseDataBindingHolder<RecyclerListBinding>(binding.root)
        }

        /**
         * The row value must be a List<String>; the listener is copied before filling so chip
         * clicks reach the outer listener.
         */
        override fun convert(holder: BaseViewHolder, itemViewValue: Any?) {
            val hotSearchList = itemViewValue as List<String>
            val binding = (holder as BaseDataBindingHolder<RecyclerListBinding>).dataBinding?.apply {
                executePendingBindings()
                val adapter =
                    recyclerView.adapter as FlexboxAdapter
                adapter.listener = (this@HotSearchSectionBinder.adapter as SearchAdapter).listener
                adapter.setList(hotSearchList)
            }
        }

        override fun convert(
            holder: BaseViewHolder,
            itemViewValue: Any?,
            list: List<Any>
        ) {
            super.convert(holder, itemViewValue, list)
            // Only the "search_keyword" payload triggers a refill; other payloads are left to the base
            // class.
            if (list.contains("search_keyword")) {
                // Only the chip list changes here; the chip adapter keeps whatever listener it got
                // at the last full bind.
                val hotSearchList = itemViewValue as List<String>
                val binding = (holder as BaseDataBindingHolder<RecyclerListBinding>).dataBinding
                if (binding != null) {
                    val adapter = binding.recyclerView.adapter as FlexboxAdapter
                    adapter.setList(hotSearchList)
                }
            }
        }
    }

    /**
     * Renders the history row (type 1): the same chip layout as hot search plus a clear button.
     */
    class HistorySectionBinder : ItemBinder<Any?, BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
            val binding = DataBindingUtil.inflate<ButtonListBinding2>(
                LayoutInflater.from(context), R.layout.item_search_section_history, parent, false
            )
            binding.recyclerView.run {
                adapter = FlexboxAdapter()
                (layoutManager as FlexboxLayoutManager).apply {
                    flexWrap = FlexWrap.WRAP
                    flexDirection = FlexDirection.ROW
                    alignItems = AlignItems.STRETCH
                    justifyContent = JustifyContent.FLEX_START
                }
            }
            return BaseDataBindingHolder<ButtonListBinding2>(binding.root)
        }

        /**
         * A full bind resets the chips, the chip listener and the clear button's handler together.
         */
        override fun convert(holder: BaseViewHolder, itemViewValue: Any?) {
            val historyList = itemViewValue as List<String>
            val binding = (holder as BaseDataBindingHolder<ButtonListBinding2>).dataBinding?.apply {
                executePendingBindings()
                val adapter = recyclerView.adapter as FlexboxAdapter
                adapter.listener = (this@HistorySectionBinder.adapter as SearchAdapter).listener
                adapter.setList(historyList)
                clearBtn.setOnClickListener(HistoryClearClickListener(this@HistorySectionBinder, historyList))
            }
        }

        override fun convert(
            holder: BaseViewHolder,
            itemViewValue: Any?,
            list: List<Any>
        ) {
            super.convert(holder, itemViewValue, list)
            // Matches the payload sent by updateHistory.
            if (list.contains("history")) {
                val historyList = itemViewValue as List<String>
                val binding = (holder as BaseDataBindingHolder<ButtonListBinding2>).dataBinding
                if (binding != null) {
                    val adapter = binding.recyclerView.adapter as FlexboxAdapter
                    adapter.setList(historyList)
                }
            }
        }
    }

    /**
     * Renders the guide header (type 3): one button whose click calls onGuideHeadClick; the row
     * value is not read.
     */
    class GuideHeadBinder : ItemBinder<Any?, BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
            val binding = DataBindingUtil.inflate<GuidelineButtonBinding>(
                LayoutInflater.from(context), R.layout.item_search_section_guide_head, parent, false
            )
            return BaseDataBindingHolder<GuidelineButtonBinding>(binding.root)
        }

        override fun convert(holder: BaseViewHolder, itemViewValue: Any?) {
            val binding = (holder as BaseDataBindingHolder<GuidelineButtonBinding>).dataBinding?.apply {
                actionButton.setOnClickListener(GuideHeadClickListener(this@GuideHeadBinder))
            }
        }
    }

    /**
     * Renders one community card (type 4) per item; the value must be a CommunityDataBean.
     */
    class GuideItemBinder : ItemBinder<Any?, BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
            val binding = DataBindingUtil.inflate<CommunityCardBinding>(
                LayoutInflater.from(context), R.layout.item_search_section_guide_item, parent, false
            )
            return BaseDataBindingHolder<CommunityCardBinding>(binding.root)
        }

        override fun convert(holder: BaseViewHolder, item: Any?) {
            val communityBean = item as CommunityDataBean
            val binding = (holder as BaseDataBindingHolder<CommunityCardBinding>).dataBinding?.apply {
                // Sets the binding's item variable, not the convert parameter of the same name.
                this.item = communityBean
                executePendingBindings()
                // The whole card is clickable and reports this bean.
                root.setOnClickListener(GuideItemClickListener(this@GuideItemBinder, communityBean))
            }
        }
    }
}
