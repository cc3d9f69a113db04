/*
 * Shows a bottom sheet where the user picks one category tag and one wear condition from two
 * horizontal lists, fed from the two halves of the constructor's pair. Each list's click handler
 * marks the item in its adapter and copies its id and label into this fragment's fields. The
 * constructor ids are marked again after the lists are filled. The OK button passes the four
 * selected values to the callback only when both adapters report a selection.
 */
package com.taldavan.ui.activity.fleamarket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogPostFree2Binding
import app.discover.adapter.ChannelAdapter
import app.discover.adapter.FleaWearAdapter
import app.graphql.FleaMarketTagQuery
import com.taldavan.ext.setOnItemClick
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.pojo.CommunityTagBean

class PostFreeDialog2(
    var pair: Pair<MutableList<CommunityTagBean.Result>, List<FleaMarketTagQuery.FleaWearAndTear>>,
    var tagSelectedId: String,
    var selectId: String,
    var callback: (tagId: String, tag: String, displayTag: String, intSelected: String) -> Unit
) : BottomSheetDialogFragment() {
    /** The fragment manager makes the sheet again this way after a rotation or a restore; its lists and callback are gone then, so it closes (onCreate). */
    constructor() : this(mutableListOf<CommunityTagBean.Result>() to emptyList(), "", "", { _, _, _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: DialogPostFree2Binding
    /**
     * Starts from the constructor ids, so an earlier choice shows as selected when the sheet
     * reopens.
     */
    var selectedTagId: String = tagSelectedId
    var selectedTag: String = ""
    var selectedConditionTag: String = ""
    var selectedConditionId: String = selectId

    private val mTagAdapter by lazy {
        ChannelAdapter().apply {
            // Tapping a tag marks it in the adapter and keeps its id and label here for the
            // callback.
            setOnItemClick { _, _, _, item: CommunityTagBean.Result ->
                selectById(item.objectId)
                selectedTagId = item.objectId
                selectedTag = item.tag ?: ""
            }
        }
    }

    private val mAdapter2 by lazy {
        FleaWearAdapter().apply {
            setOnItemClick { _, _, _, item: FleaMarketTagQuery.FleaWearAndTear? ->
                selectById("${item?.name}")
                // The condition's name serves as its id, and its display text is the label.
                selectedConditionId = "${item?.name}"
                selectedConditionTag = item?.display ?: ""
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogPostFree2Binding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet can't be dismissed by an outside tap or back press, so it closes only through
        // the OK or close button.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.apply {
            adapter = mTagAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        binding.recycler2.apply {
            adapter = mAdapter2
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }

        // Both lists must hold their data before the preselection below, because it looks items up
        // by the index that selectById returns.
        mTagAdapter.setNewInstance(pair.first)
        mAdapter2.setNewInstance(pair.second as MutableList<FleaMarketTagQuery.FleaWearAndTear?>)
        // A lookup that throws only prints the stack trace, so the sheet still opens with whatever
        // was set before the failure.
        try {
            if (!selectedTagId.isNullOrEmpty()) {
                val selectedId = mTagAdapter.selectById(selectedTagId)
                selectedTag = mTagAdapter.data[selectedId].tag
            }

            if (!selectedConditionId.isNullOrEmpty()) {
                val selectedId = mAdapter2.selectById(selectedConditionId)
                selectedConditionTag = mAdapter2.data[selectedId]?.display ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.ok.setOnClickListener {
            // The check reads the adapters' own selection, so a preselected id from the
            // constructor also counts. The condition is checked before the category, and a toast
            // asks for whichever is missing.
            if (mAdapter2.selectedId.isNullOrEmpty()) {
                ToastUtils.showShort("请选择成色!")
                return@setOnClickListener
            }

            if (mTagAdapter.selectedId.isNullOrEmpty()) {
                ToastUtils.showShort("请选择分类!")
                return@setOnClickListener
            }

            // The arguments go in the order tag id, tag label, condition label, condition id, and
            // then the sheet closes.
            callback.invoke(selectedTagId, selectedTag, selectedConditionTag, selectedConditionId)
            dialog?.dismiss()
        }

        binding.close.setOnClickListener {
            // Closing here never calls the callback, so the caller's earlier choice is left as it
            // was.
            dialog?.dismiss()
        }
    }
}
