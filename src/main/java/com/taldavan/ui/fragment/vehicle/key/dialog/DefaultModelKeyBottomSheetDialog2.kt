/*
 * Shows a bottom sheet for one user key: its operations fill a two-column grid, and its note,
 * remaining time and a phone number are shown. A button press hands the key's objectId back
 * through Callback. The constructor copies index into bottomOffset. onCreateView builds binding,
 * and onViewCreated then starts a lifecycleScope coroutine alongside the UI wiring.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FormBaseBinding
import app.text.SpacingItemDecoration
import app.ui.util.DurationFormatter
import app.graphql.UsingKeyQuery
import app.imagepreview.BaseBottomSheetDialogFragment
import app.vehicle.key.adapter.DefaultKeyAdapter
import com.taldavan.manager.AuthManager
import kotlinx.coroutines.launch
import com.taldavan.ext.dpToPx

class DefaultModelKeyBottomSheetDialog2(private val index: Int,private  val item: UsingKeyQuery.UserKey,private  val callback: Callback)
    : BaseBottomSheetDialogFragment(){

    /**
     * onSelect gets only the key's objectId, while onSubmit also gets whatever nameInput holds
     * when submitButton is pressed.
     */
    interface Callback{
        fun onSelect(objectId:String)
        fun onSubmit(value:String,phone: String)
    }

    private val adapter by lazy { DefaultKeyAdapter() }

    override fun isSkipCollapsed(): Boolean {
        return true
    }

    init {
        bottomOffset = index
    }

    val vehicleNames: MutableList<String> = arrayListOf()
    val vins: MutableList<String> = arrayListOf()
    lateinit var binding :FormBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so any access before onCreateView throws.
        binding = FormBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills vehicleNames and vins with the vehicles of the account
        lifecycleScope.launch(block = DefaultModelKeyBottomSheetDialog2GetAllVehiclesClosure(this))
        binding.dividerView.setOnClickListener {
            dismiss()
        }
        binding.recycler.layoutManager = GridLayoutManager(requireContext(),2)
        // The first argument, 2, matches the grid's two spans; 15dp is converted to pixels before
        // being passed.
        binding.recycler.addItemDecoration(SpacingItemDecoration(2,0f,requireContext().dpToPx(15f).toFloat()))
        binding.recycler.adapter = adapter
        // When operations is null the adapter is left empty; otherwise a mutable copy is handed to
        // setList.
        item.operations?.let {
            val list = it.toMutableList()
            adapter.setList(list)
        }

        binding.telTitleText.text = item.note
        // A null expireSeconds is formatted as zero.
        binding.time.text = DurationFormatter.formatDuration(item.expireSeconds?:0)
        AuthManager.getInstance().cachedAuthInfo?.apply {
            binding.nameInput.setText(mobilePhoneNumber?:"")
        }
        binding.nameInput.setText(item.mobilePhoneNumber)
        binding.confirmButton.setOnClickListener {
            // With a null objectId neither button calls back or dismisses, so the sheet stays
            // open.
            item.objectId?.let {value->
                callback.onSelect(value)
                dismiss()
            }

        }

        binding.submitButton.setOnClickListener {
            item.objectId?.let {value->
                callback.onSubmit(value,binding.nameInput.text.toString())
                dismiss()
            }
        }
    }
}
