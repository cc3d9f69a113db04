/*
 * A bottom sheet offers four share actions in a grid, and hands the one the user taps back to its
 * caller as a fragment result under the key "forward-action". onCreateView inflates the layout
 * through data binding. onViewCreated then attaches the lazily built adapter and fills it. The
 * click listener reads the tapped item from the adapter's list by position.
 */
package com.taldavan.ui.fragment.vehicle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RecyclerLayoutBinding
import app.share.sheet.ShareActionAdapter
import app.vehicle.ui.VehicleAudioViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import com.taldavan.pojo.ShareActionItem
import com.taldavan.ui.activity.vehicle.VehicleChargingRecordDetailViewModel

class VehicleChargingRecordDetailForwardActionFragment : BottomSheetDialogFragment() {
    private val actionViewModel: VehicleAudioViewModel by viewModels()
    private val activityViewModel: VehicleChargingRecordDetailViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: RecyclerLayoutBinding

    /**
     * Built on first use in onViewCreated, so the click listener is attached only once.
     */
    private val adapter: ShareActionAdapter by lazy {
        ShareActionAdapter().apply {
            // Hands the chosen action back to the caller as a fragment result.
            setOnItemClickListener { _, _, position ->
                setFragmentResult(
                    "forward-action", bundleOf(
                        "action" to data[position]
                    )
                )
                // The result is set before dismissing, so the caller's result listener gets it
                // while the sheet closes.
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_vehicle_charging_record_detail_forward_action,
            container, false
        )
        // Lets any LiveData used in the binding's layout expressions refresh with this fragment's
        // lifecycle.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.recyclerView.adapter = adapter
        (dataBinding.recyclerView.layoutManager as GridLayoutManager).spanCount = 4
        adapter.setList(
            listOf(
                ShareActionItem(R.id.actionGenerateImage, R.drawable.ic_poster ,getString(R.string.generate_poster)),
                ShareActionItem(R.id.shareWechat, R.drawable.ic_wechat_icon ,getString(R.string.share_item_wechat)),
                ShareActionItem(R.id.shareWechatSns, R.drawable.ic_wechat_sns_icon ,  getString(R.string.share_item_wechat_sns)),
                ShareActionItem(R.id.shareCopyLink, R.drawable.ic_copy_link ,getString(R.string.share_item_copy_link)),
            )
        )
    }
}
