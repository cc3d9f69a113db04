/*
 * Lets the user pick one share-key icon from a grid and name the key, then reports the choice
 * through callback. onViewCreated sets up a five-column grid, collects the GetShareIconQuery flow
 * in lifecycleScope and fills the adapter with unchecked ShareIconItem entries. The click listener
 * keeps at most one icon checked by tracking selectIconPos. The submit button reads the checked
 * icon's objectId and the text field, then either invokes callback and dismisses or shows a toast
 * when no icon is chosen. Tapping the header dismisses without a result.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.InputBaseBinding
import app.graphql.GetShareIconQuery
import app.imagepreview.BaseBottomSheetDialogFragment
import app.vehicle.key.adapter.KeyIconAdapter
import app.vehicle.key.adapter.ShareIconItem
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import kotlinx.coroutines.launch
import com.taldavan.ext.queryFlow

class CreateVehicleKey3Dialog(
    private var keyType: Int,
    private var callback: (shareIconId: String, iconName: String, dialog: CreateVehicleKey3Dialog) -> Unit
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: InputBaseBinding

    var iconResult: MutableList<GetShareIconQuery.VehicleKeyIcon?> = ArrayList()
    private var iconItems: MutableList<ShareIconItem> = ArrayList()

    //选中的Position
    private var selectIconPos = -1
    private val adapter: KeyIconAdapter by lazy {
        KeyIconAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                if (selectIconPos >= 0 && adapter.data.size > selectIconPos) {
                    getItem(selectIconPos).checked = !(getItem(selectIconPos)).checked
                }
                val item = data[position]
                item.checked = !item.checked
                selectIconPos = position
                adapter.notifyDataSetChanged()
            }
        }
    }

    init {
        // Runs at construction, before onCreateView.
        bottomOffset = keyType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = InputBaseBinding.inflate(inflater).also { binding = it }.root

    override fun isSkipCollapsed(): Boolean {
        return true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.recycler.adapter = adapter
        lifecycleScope.launch {
            queryFlow(GetShareIconQuery())
                .xtCollect {
                    // Missing data leaves the grid as it is. Each icon, even a null one, becomes
                    // an unchecked item.
                    it?.vehicleShare?.vehicleKeyIcons?.let { data ->
                        iconResult.clear()
                        iconResult = data.toMutableList()
                        iconResult.forEachIndexed { index, vehicleKeyIcon ->
                            iconItems.add(ShareIconItem(vehicleKeyIcon, false))
                        }
                        adapter.setNewInstance(iconItems)
                    }
                }
        }
        binding.submitButton.setOnClickListener {
            var selectIconId = ""
            // If several items are checked, the last one in the list wins. A checked item with a
            // null icon or objectId yields an empty id and so leads to the toast.
            adapter.data.forEach { item ->
                if (item.checked) {
                    selectIconId = item.icon?.objectId ?: ""
                }
            }
            //未输入名称时使用默认名称
            val iconName = if (!binding.phone.text.toString().isNullOrEmpty()) {
                // Only an empty field falls back to the default name. Text made only of spaces is
                // kept as the name.
                binding.phone.text.toString()
            } else "共享钥匙"

            // An empty id means no usable icon is selected, so the dialog stays open and callback
            // is not called.
            if (selectIconId.isNotEmpty()) {
                callback.invoke(selectIconId, iconName, this)
                dismiss()
            } else {
                ToastUtils.showShort("请选择图标!")
            }
        }
        binding.headerView.setOnClickListener {
            dismiss()
        }

    }


}
