/*
 * Shows a bottom sheet with a grid of vehicle operation choices from a GraphQL query, lets the
 * user toggle them, and hands back the selected ones. onViewCreated attaches a three-column grid
 * to the lazily built adapter, then collects the query flow in lifecycleScope and loads each
 * returned choice as a pre-checked KeyItem. Tapping an item flips its checked flag. The action
 * button gathers the key of each checked item, passes the list and this dialog to callback, then
 * dismisses. Tapping the header dismisses without calling callback.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ButtonListBinding
import app.graphql.VehicleOperationChoicesQuery
import app.imagepreview.BaseBottomSheetDialogFragment
import app.vehicle.key.adapter.KeyItem
import app.vehicle.key.adapter.VehicleKeyAdapter
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.launch
import com.taldavan.ext.queryFlow

/**
 * keyType is used only to set bottomOffset in init. callback can receive an empty list if the user
 * unchecked every item.
 */
class CreateVehicleKey2Dialog(
    private var keyType: Int,
    private var callback: (suggests: List<String>, dialog: CreateVehicleKey2Dialog) -> Unit
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ButtonListBinding

    private var keyItems: MutableList<KeyItem> = ArrayList()
    var responseItems: MutableList<VehicleOperationChoicesQuery.VehicleOperationChoice?> = ArrayList()

    private val adapter: VehicleKeyAdapter by lazy {
        VehicleKeyAdapter().apply {
            // Each tap inverts only the tapped item, so several choices can be checked at once.
            // The full refresh redraws the changed cell.
            setOnItemClickListener { adapter, _, position ->
                val item = data[position]
                item.checked = !item.checked
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ButtonListBinding.inflate(inflater).also { binding = it }.root


    init {
        // Runs at construction, before onCreateView, so the offset is set before any view exists.
        bottomOffset = keyType
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recycler.adapter = adapter
        lifecycleScope.launch {
            queryFlow(VehicleOperationChoicesQuery())
                .xtCollect {
                    // A null response or a missing choices list leaves the grid unchanged. A null
                    // choice still yields an item with an empty name. All items start checked, so
                    // submitting without a tap returns every name.
                    it?.choices?.vehicleOperationChoices?.let { data ->
                        responseItems.clear()
                        responseItems = data.toMutableList()
                        responseItems.forEachIndexed { index, choice ->
                            keyItems.add(KeyItem(choice?.name ?: "", true))
                        }
                        adapter.setNewInstance(keyItems)
                    }
                }
        }
        binding.actionButton.setOnClickListener {
            val checkedData = ArrayList<String>()
            // Reads adapter.data, so the result follows the current checked flags in display
            // order.
            adapter.data.forEach { any ->
                if (any.checked) {
                    checkedData.add(any.key)
                }
            }
            callback.invoke(checkedData, this)
            dismiss()
        }
        binding.headerView.setOnClickListener {
            dismiss()
        }
    }

    override fun isSkipCollapsed(): Boolean {
        return true
    }
}
