/*
 * Displays a read-only bottom sheet for one shared vehicle key. The passed name is the title, the
 * key's vin goes into the subtitle, and an image is loaded from the key's wxaCodeUrl. Tapping
 * divider runs cancel and dismisses the sheet; no other action is offered.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ItemDividerBinding
import app.graphql.GetShareKeyInfoMutation
import app.imagepreview.BaseBottomSheetDialogFragment
import app.vehicle.key.adapter.DefaultKeyAdapter
import com.bumptech.glide.Glide
import com.taldavan.R

class VehicleKeyShowDialog(
    private var theme: Int,
    private var name: String,
    private var item: GetShareKeyInfoMutation.ShareVehicleKey,
    private var cancel: () -> Unit,
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ItemDividerBinding

    private val adapter by lazy { DefaultKeyAdapter() }

    init {
        bottomOffset = theme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_key_show, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.divider.setOnClickListener {
            cancel.invoke()
            dialog?.dismiss()
        }

        binding.titleText.text = name
        // item.vin is shown exactly as received after a fixed label, with no trimming or
        // formatting.
        binding.subtitleText.text = "VIN 尾号 ${item.vin}"
        // Glide loads the image from item.wxaCodeUrl into icon, bound to that view.
        Glide.with(binding.icon).load(item.wxaCodeUrl).into(binding.icon)
    }

    override fun isSkipCollapsed(): Boolean {
        return true
    }

}
