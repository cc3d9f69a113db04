/*
 * Shows a transparent bottom sheet that lists MktOption rows, each with a type, a default title
 * and an edit marker shown only when the option needs changing. onCreateView inflates the layout
 * and stores the binding. onViewCreated then uses that binding to attach the lazily built adapter,
 * fill it from the constructor list and dismiss the sheet when the divider is tapped. Row taps are
 * routed by position to the caller's date and city callbacks, and each callback receives this
 * dialog so the caller can update or dismiss it.
 */
package com.taldavan.ui.fragment.vehicle.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.IconTextBinding
import app.databinding.RecyclerViewBinding3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import com.taldavan.pojo.tesla.MktOption
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.binding
import com.taldavan.ext.setOnItemClick

/**
 * options may be null. date and city are invoked with this dialog when their row is tapped.
 */
class VehicleOrderDialog(
    private var options: List<MktOption>?,
    private var date: (VehicleOrderDialog) -> Unit,
    private var city: (VehicleOrderDialog) -> Unit
) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<RecyclerViewBinding3>(
            inflater, R.layout.dialog_vehicle_order, container, false
        )
        binding.dialog = this@VehicleOrderDialog
        // dataBinding is lateinit, so it must be assigned here before onViewCreated reads it.
        dataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.divider.setOnClickListener { dismiss() }
        dataBinding.recycler.adapter = adapter
        dataBinding.recycler.layoutManager = LinearLayoutManager(requireContext())
        // Rows keep the order of the given list, so the click routing below expects the date row
        // second to last and the city row last.
        adapter.setList(options)
    }

    private val adapter: OptionAdapter by lazy {
        OptionAdapter().apply {
            // The last two rows open the city and the date pickers
            setOnItemClick { adapter, view, position, _ ->
                if (position == adapter.data.size - 1) {
                    // Example: with 4 rows, position 3 calls city and position 2 calls date. With
                    // 1 row, position 0 calls city and size - 2 is -1, so date is never called.
                    city.invoke(this@VehicleOrderDialog)
                }
                if (position == adapter.data.size - 2) {
                    date.invoke(this@VehicleOrderDialog)
                }
            }
        }
    }

    /**
     * Binds each MktOption to an item_vehicle_order row. Taps on the edit view are registered as
     * child clicks, separate from the row click handled above.
     */
    class OptionAdapter : BaseQuickAdapter<MktOption, BaseViewHolder>(R.layout.item_vehicle_order, ArrayList()) {
        init {
            addChildClickViewIds(R.id.edit)
        }

        /**
         * 设置数据
         *
         * @param holder BaseViewHolder
         * @param data MktOption?
         */
        override fun convert(holder: BaseViewHolder, data: MktOption) {
            // If binding() yields null, run is skipped and the row stays unbound.
            holder.binding<IconTextBinding>()?.run {
                title.text = data?.cnOptionType
                desc.text = data?.defaultTitle
                val editView = edit
                // A null needModify counts as false and hides the edit view.
                if (data?.needModify == true) {
                    editView.show()
                } else {
                    editView.hide()
                }
            }
        }

    }


    private lateinit var dataBinding: RecyclerViewBinding3

}
