/*
 * Shows a bottom sheet notice whose confirm button stays disabled until the user taps a check
 * container. Confirming writes true under KEY in the default MMKV store, runs ok and dismisses the
 * sheet. Tapping the title runs cancel and dismisses it instead. The checked LiveData is the only
 * state here: container taps flip it, and its observer drives both the button's enabled state and
 * the check icon.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.ScrollContentBinding
import app.imagepreview.BaseBottomSheetDialogFragment
import app.vehicle.key.adapter.DefaultKeyAdapter
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.taldavan.R

class VehicleKeyKnowDialog(
    private var theme: Int,
    private var ok: () -> Unit,
    private var cancel: () -> Unit,
) : BaseBottomSheetDialogFragment() {
    lateinit var binding: ScrollContentBinding

    private val adapter by lazy { DefaultKeyAdapter() }

    /**
     * Starts false, so the observer's first delivery disables the button and shows the unchecked
     * icon before any tap.
     */
    private val checked = MutableLiveData(false)


    init {
        // The constructor's theme value is handed to the base sheet as its bottomOffset.
        bottomOffset = theme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_know, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.button.setOnClickListener {
            // The flag is stored before ok runs and before the sheet is dismissed.
            MMKV.defaultMMKV()?.putBoolean(KEY, true)
            this.ok.invoke()
            dialog?.dismiss()
        }

        binding.container.setOnClickListener {
            // The value is never null here, because checked starts at false and only this toggle
            // sets it.
            checked.value = !checked.value!!
        }

        checked.observe(this) {
            binding.button.isEnabled = it
            if (it) {
                Glide.with(binding.iconView).load(R.drawable.ic_blue_check).into(binding.iconView)
            } else {
                Glide.with(binding.iconView).load(R.drawable.ic_blue_uncheck).into(binding.iconView)

            }
        }

        binding.titleView.setOnClickListener {
            cancel.invoke()
            dialog?.dismiss()
        }
    }

    override fun isSkipCollapsed(): Boolean {
        return true
    }

    companion object {
        // Remembers that the notice has been acknowledged
        private const val KEY = "VehicleKeyKnowDialog--"


    }


}
