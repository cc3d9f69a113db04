/*
 * Shows a station's comments in a bottom sheet, 20 at a time, using the view model owned by the
 * parent fragment. The view model's station data sets the title. loadComments fetches one page,
 * turns its edges into nodes and either replaces or appends the adapter's list. Loading starts
 * with page 1 in onViewCreated, and each successful page records nextPage for the empty-view
 * button to reuse.
 */
package com.taldavan.ui.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import com.taldavan.ui.fragment.map.StationDetailViewModel
import com.taldavan.ui.widget.map.StationCommentItemView
import app.databinding.StackListBinding
import app.graphql.StationCommentsQuery
import app.ui.nav.adapter.BasePageAdapter
import com.blankj.utilcode.util.LogUtils
import com.taldavan.ext.showEmpty
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StationCommentsSheet: BottomSheetDialogFragment() {


    private lateinit var viewBinding: StackListBinding

    /**
     * Scoping to the parent fragment shares its StationDetailViewModel instance;
     * requireParentFragment throws if the sheet is not a child fragment.
     */
    private val viewModel by viewModels<StationDetailViewModel>(
        ownerProducer = {requireParentFragment()}
    )



    /**
     * Lazy because requireContext needs an attached fragment; first touched in onViewCreated.
     */
    private val adapter by lazy {
        StationCommentAdapter().apply {
            setupEmptyButton {
                // Reuses the nextPage stored by the last successful load.
                loadComments(nextPage)
            }
            setupEmptyResId(requireContext())
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = StackListBinding.inflate(inflater, container, false)


        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.stationData.observe(this){
            // Falls back to a fixed label when the station has no title.
            viewBinding.titleText.text = it.title ?: "充电站"
        }

        viewBinding.recyclerView.adapter = adapter
        viewBinding.closeBtn.setOnClickListener {
            dismiss()
        }
        viewBinding.stackView.disabledGesture()

        loadComments(1)
    }

    class StationCommentAdapter : BasePageAdapter<StationCommentsQuery.Node,BaseViewHolder>(R.layout.item_station_comment) {
        override fun convert(holder: BaseViewHolder, item: StationCommentsQuery.Node) {
            (holder.itemView as StationCommentItemView).apply {
                setContent(item)
            }
        }

    }

    private fun loadComments(page: Int) {
        lifecycleScope.launch {
            // Offset is derived from the page number: page 1 gives offset 0, page 3 gives offset
            // 40.
            viewModel.fetchStationComment(20,(page - 1)* 20).onEach {
                // A null response, edge or node throws here; catch below turns that into a log
                // line.
                val list = it!!.edges.map {
                    val node = it!!.node
                    node!!
                }
                adapter.apply {
                    // Pages hold 20 comments; a full page means more may follow
                    val hasMore = list.size == 20
                    // isLoading separates load-more appends from the first, replacing load.
                    if (loadMoreModule.isLoading) {
                        if (list.isNullOrEmpty()) {
                            loadMoreModule.loadMoreEnd(false)
                        } else {
                            addData(list)
                            if (hasMore) {
                                loadMoreModule.loadMoreComplete()
                            } else {
                                loadMoreModule.loadMoreEnd(false)
                            }
                        }
                    } else {
                        if (list.isNullOrEmpty()) {
                            // An empty result with no existing rows shows the empty view.
                            if (data.isEmpty()){
                                showEmpty(null, null) { }
                            } else {
                                clearEmpty()
                                loadMoreModule.loadMoreEnd(false)
                            }
                        } else {
                            // Replaces the whole list.
                            setList(list)
                            if (!hasMore) {
                                loadMoreModule.loadMoreEnd(false)
                            }
                        }
                    }
                    // Only reached on success, so a failed page leaves nextPage unchanged; page 1
                    // sets it to 2.
                    nextPage = page + 1
                }
            }.catch {
                LogUtils.e("loadComments failed: $it")
            }.collect()
        }
    }

}
