/*
 * Shows a dialog where the user types a keyword, sees matching places or the saved search history,
 * and picks one. The caller opens it through show, and onCreate reads the bundle arguments back
 * into type, viewId and isFrom. Typing or pressing search cancels any running search job and
 * starts a new one in lifecycleScope, while the history is loaded once when the view is created.
 * Tapping a row saves it to history and posts a fragment result whose key depends on type, but the
 * end icon always posts "route-to". Both paths pass the chosen item, viewId and isFrom, then
 * dismiss.
 */
package com.taldavan.ui.fragment.map

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import app.imagepreview.DismissGuardDialogFragment
import app.databinding.SeatHeaterItemBinding
import app.databinding.SearchPageBinding
import com.taldavan.ui.adapter.BaseViewBindingViewHolder
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MapSearchFragment : DismissGuardDialogFragment() {

    private val viewModel by viewModels<MapSearchViewModel>()

    enum class Type { Normal, RouteSearch }

    /**
     * Set in onCreateView; the lifecycle callbacks and listeners below read it, so none of them
     * may run before the view is inflated.
     */
    internal lateinit var dataBinding: SearchPageBinding
    private var type = Type.Normal
    private var viewId: Int? = null
    private var isFrom: Boolean = false
    /**
     * Holds the newest search so the next keyword can cancel it first.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            (get("type") as? Type)?.let { type = it }
            // getInt falls back to 0 when the key is missing or holds null, so a null viewId given
            // to show arrives here as 0.
            viewId = getInt("view-id")
            isFrom = getBoolean("isFrom")
        }
    }

    companion object {
        fun show(manager: FragmentManager, type: Type = Type.Normal, viewId: Int? = null, isFrom: Boolean = false) {
            MapSearchFragment().apply {
                arguments = bundleOf("type" to type, "view-id" to viewId, "isFrom" to isFrom)
            }.show(manager, "map-search")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<SearchPageBinding>(inflater, R.layout.layout_map_search, container, false)
                .apply {
                    // Lets bound observable data follow this fragment's lifecycle.
                    lifecycleOwner = this@MapSearchFragment
                    dataBinding = this

                }
                .rootLayout
    }


    override fun onStart() {
        super.onStart()
        // Opens the keyboard on the input each time the dialog becomes visible; onStop closes it
        // before the superclass stops.
        KeyboardUtils.showSoftInput(dataBinding.searchInput)
    }

    override fun onStop() {
        KeyboardUtils.hideSoftInput(dataBinding.searchInput)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.recyclerView.adapter = adapter

        dataBinding.searchInputLayout.setStartIconOnClickListener {
            dismiss()
        }

        // The search key runs the untrimmed text and consumes the action; other actions return
        // false so the default handling still happens.
        dataBinding.searchInputLayout.editText?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchInputTipsKeyword(v.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        dataBinding.searchInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Runs a search on every edit with the trimmed text; clearing the field or typing only
            // spaces starts no search and leaves the list as it was.
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val keyword = s.toString().trim()
                if (keyword.isNotEmpty()) {
                    searchInputTipsKeyword(keyword)
                }
            }
        })

        lifecycleScope.launch {
            // Only the first emission of the history flow is used; on error it logs and
            // substitutes an empty list, so the list is set to empty rather than left unset.
            val searchHistory = viewModel.searchHistory.catch { ec: Throwable ->
                LogUtils.e("load map search history failed: $ec")
                emit(arrayListOf())
            }.firstOrNull()
            // Null means the flow finished without emitting, and in that case the adapter is left
            // untouched.
            if (searchHistory != null) {
                adapter.setList(searchHistory)
                if (searchHistory.isNotEmpty()) {
                    // The label uses the first history entry's title, so it is set only when the
                    // history is non-empty.
                    dataBinding.favoritesText.text = "当前位置 至 ${searchHistory[0].title}"
                }
            }
        }
    }


    //搜索关键字
    internal fun searchInputTipsKeyword(keyword: String) {
        // Cancelling first means at most one search started here is running: the one for the
        // newest keyword.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch(block = MapSearchFragmentSearchInputTipsKeywordClosure(this, keyword))
    }

    class SearchResultAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_map_search_result) {

        init {
            // Registers endIcon so its taps reach the child-click listener instead of the row
            // click.
            addChildClickViewIds(R.id.endIcon)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Wrapping the binding in this holder lets convert cast the holder back and reach its
            // views.
            return BaseViewBindingViewHolder<SeatHeaterItemBinding>(
                    SeatHeaterItemBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            // Both casts assume every holder comes from onCreateDefViewHolder and every list item
            // is a PoiItem; anything else throws ClassCastException.
            holder as BaseViewBindingViewHolder<SeatHeaterItemBinding>
            item as PoiItem
            holder.binding.apply {
                textTitle.text = item.title
                textAddress.text = item.snippet
            }

        }

    }

    /**
     * Created lazily on first use, which is the adapter assignment in onViewCreated.
     */
    internal val adapter: SearchResultAdapter by lazy {
        SearchResultAdapter().apply {
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = data[position] as PoiItem
                    when (view.id) {
                        R.id.endIcon -> {
                            // Posts route-to for either type and does not save the item to
                            // history.
                            this@MapSearchFragment.setFragmentResult("route-to", bundleOf("poi-item" to item, "view-id" to viewId, "isFrom" to isFrom))
                            KeyboardUtils.hideSoftInput(dataBinding.searchInput)
                            dismiss()
                        }
                    }
                }
            })
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = data[position] as PoiItem
                    //保存到搜索历史
                    val value = viewModel
                    value.viewModelScope.launch(block = MapSearchViewModelAddToSearchHistoryClosure(value, item))
                    // Normal posts poi-result, and RouteSearch posts route-to, the same key the
                    // end icon uses.
                    val destination = if (type == Type.Normal) {
                        "poi-result"
                    } else {
                        "route-to"
                    }
                    this@MapSearchFragment.setFragmentResult(destination, bundleOf("poi-item" to item, "view-id" to viewId, "isFrom" to isFrom))

                    // The keyboard is hidden before dismissing, and onStop hides it again.
                    KeyboardUtils.hideSoftInput(dataBinding.searchInput)
                    dismiss()
                }
            })
        }
    }
}
