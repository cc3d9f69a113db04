/*
 * Shows a bottom sheet for issuing a key from a template. The template's operations fill a
 * two-column grid, and its note and default expiry fill the header text. The phone field is
 * prefilled from cached sign-in info. On view creation, two lifecycle-scope coroutines start: one
 * fills the shared vehicleNames and vins lists, and one toggles the change icon by vehicle count.
 * The action button passes the template values, the typed phone text and the VIN at the selector's
 * index to ConfirmCallback, along with the dialog itself.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.SettingsPanelBinding
import app.graphql.MainDefaultModelQuery
import app.ui.util.DurationFormatter
import app.imagepreview.BaseBottomSheetDialogFragment
import app.vehicle.key.adapter.DefaultKeyAdapter
import app.text.SpacingItemDecoration
import com.blankj.utilcode.util.KeyboardUtils
import com.taldavan.R
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.taldavan.ext.gone
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.dpToPx
import app.log.core.util.Logger

class DefaultModelKeyBottomSheetDialog(
    private val modelIndex: Int,
    private val item: MainDefaultModelQuery.VehicleKeyTemplate,
    private val callback: ConfirmCallback
) : BaseBottomSheetDialogFragment() {

    /**
     * The dialog passes itself last, so the receiver decides whether to dismiss it. The phone
     * field text arrives as nickName, and friendsNotes is always an empty string.
     */
    interface ConfirmCallback {
        fun onConfirm(
            expireSeconds: Int,
            iconObjectId: String,
            nickName: String,
            note: String,
            operations: List<String>,
            friendsNotes: String,
            vin: String,
            dialog: DefaultModelKeyBottomSheetDialog
        )
    }

    init {
        bottomOffset = modelIndex
    }


    internal lateinit var binding: SettingsPanelBinding

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_default_model_key,
            null,
            false
        )
        return binding.root
    }

    private val adapter by lazy {
        DefaultKeyAdapter()
    }

    /**
     * A name and a VIN are only ever appended together, so index i of vins belongs to name i. The
     * action button relies on that alignment through the selector index.
     */
    val vehicleNames: MutableList<String> = mutableListOf()
    val vins: MutableList<String> = mutableListOf()


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取所有车辆，提示符切换车辆
        lifecycleScope.launch(block = DefaultModelKeyBottomSheetDialogGetAllVehiclesClosure(this))

        // Tapping the loading overlay only hides it and leaves the vehicle load running.
        binding.loading.setOnClickListener {
            binding.loading.gone()
        }
        binding.selectCar.hide()
        binding.divider.setOnClickListener {
            dismiss()
        }

        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)

        // Span count 2 matches the GridLayoutManager above, and 15dp is converted to pixels before
        // being passed as a float.
        binding.recycler.addItemDecoration(
            SpacingItemDecoration(
                2,
                0f,
                requireContext().dpToPx(15f).toFloat()
            )
        )
        binding.recycler.adapter = adapter

        // A null operations list leaves the adapter empty, and a non-null one is copied into a new
        // mutable list.
        item.operations?.let { adapter.setList(it.toMutableList()) }

        binding.subtitleText.text = item.note

        // A missing default expiry shows as a 0-second duration, and the confirm callback repeats
        // the same fallback.
        val expireSeconds = item.defaultExpireSeconds ?: 0

        binding.time.text = DurationFormatter.formatDuration(expireSeconds)

        // An empty listener still makes the view clickable, so taps on it are consumed instead of
        // reaching views beneath it.
        binding.emptyView.setOnClickListener { }

        // The keyboard opens first, and focus plus select-all run 100 ms later, so an existing
        // number is highlighted for overwriting.
        binding.inputField.setOnClickListener {
            KeyboardUtils.showSoftInput(binding.phone)
            binding.phone.postDelayed({
                binding.phone.requestFocus()
                binding.phone.selectAll()
            }, 100)
        }

        // The switch icon is only shown when the account has more than one vehicle
        lifecycleScope.launch {
            try {
                // The LiveData is turned into a Flow, and each emitted list re-evaluates the icon.
                // The icon therefore follows later changes while the lifecycle scope is active.
                TeslaManager
                    .getInstance()
                    .allVehicles
                    .asFlow()
                    .catch(RequestExtXtCollectClosure4())
                    .collect {
                        if (it.size > 1) binding.changeIcon.show() else binding.changeIcon.gone()
                    }
            } catch (e: Exception) {
                try {
                    Logger.e("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + e.message)
                    print("@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + e.message)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }

        // Nothing is set when no cached auth info exists, and a null phone number gives an empty
        // field.
        AuthManager.getInstance().cachedAuthInfo?.run {
            binding.phone.setText(mobilePhoneNumber ?: "")
        }

        binding.leftContainer.setOnClickListener { }
        binding.actionButton.setOnClickListener {
            // For example, a template with a null expiry and a null icon sends 0 and an empty icon
            // id. The selector's index must point at an existing entry in vins.
            callback.onConfirm(
                item.defaultExpireSeconds ?: 0,
                item.icon?.objectId ?: "",
                binding.phone.text.toString(),
                item.note ?: "",
                (item.operations ?: emptyList<String>()) as List<String>,
                "",
                vins[binding.selectCar.selectedIndex],
                this
            )
        }

    }

    override fun isSkipCollapsed(): Boolean = true

}
