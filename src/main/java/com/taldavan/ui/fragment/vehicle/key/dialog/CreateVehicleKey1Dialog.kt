/*
 * Collects the first step of creating a vehicle key (a phone number, a usage duration and a
 * vehicle) in a bottom sheet, then chains the step 2 and step 3 dialogs on the outer fragment
 * manager. When step 3 reports back, the constructor callback receives the chosen VIN, phone,
 * duration in seconds, the later steps' values and all three dialog instances. The vehicle spinner
 * is filled by getAllVehicles from the TeslaManager flow into two parallel lists, and the
 * spinner's selectedIndex points into both.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.databinding.SpinnerFormBinding
import app.imagepreview.BaseBottomSheetDialogFragment
import app.vehicle.key.adapter.DefaultKeyAdapter
import com.taldavan.widget.spinner.OnSpinnerItemSelectedListener
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ext.xtCollect
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import com.taldavan.widget.spinner.NiceSpinner
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.hide
import com.taldavan.ext.invisible
import com.taldavan.ext.show

class CreateVehicleKey1Dialog(
    private val fragmentManagerOut: FragmentManager,
    bottomOffset: Int,
    private val callback: (String, String, Long, List<String>, String, String, CreateVehicleKey1Dialog, CreateVehicleKey2Dialog, CreateVehicleKey3Dialog) -> Unit,
): BaseBottomSheetDialogFragment() {

    init {
        // The constructor value is copied into the property inherited from the base sheet, which
        // steps 2 and 3 also receive.
        this.bottomOffset = bottomOffset
    }

    private lateinit var binding: SpinnerFormBinding

    private val adapter by lazy { DefaultKeyAdapter() }
    /**
     * vehicleNames and vins are appended together for each vehicle, so index i of the spinner
     * label matches vins[i].
     */
    private val vehicleNames = mutableListOf<String>()
    private val vins = mutableListOf<String>()
    private val durationLabels = arrayListOf("一天", "七天", "一个月")
    private val oneDaySeconds = 24 * 60 * 60L
    /**
     * This list is aligned with durationLabels: index 0 is 86400 seconds, index 1 is 604800 and
     * index 2 is 2592000 (30 days).
     */
    private val durationSeconds = arrayListOf(oneDaySeconds, oneDaySeconds * 7, oneDaySeconds * 30)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return SpinnerFormBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The vehicle spinner stays invisible until getAllVehicles has attached a list.
        binding.selectCar.invisible()
        lifecycleScope.launch {
            getAllVehicles()
        }
        // Tapping the loading overlay dismisses it even if loading has not finished.
        binding.loading.setOnClickListener {
            binding.loading.hide()
        }
        binding.headerView.setOnClickListener {
            dialog?.dismiss()
        }
        //自动填充手机号
        val authModel = AuthManager.getInstance().cachedAuthInfo
        if (authModel != null){
            binding.phone.setText(authModel.mobilePhoneNumber)
        }
        //用车时长
        binding.time.attachDataSource(durationLabels)
        binding.time.setOnSpinnerItemSelectedListener(object : OnSpinnerItemSelectedListener {
            override fun onItemSelected(spinner: NiceSpinner, view: View, position: Int, id: Long) {
                ToastUtils.showShort(durationLabels[position])

            }
        })

        binding.submitButton.setOnClickListener {
            val mobilePhone = binding.phone.text.toString()
            if (mobilePhone.isEmpty()){
                ToastUtils.showShort("请输入手机号!")
                return@setOnClickListener
            }

            val selectedDuration = binding.time.text.toString()
            if (selectedDuration.isEmpty()) {
                ToastUtils.showShort("请选择用车时长!")
                return@setOnClickListener
            }

            val vehicleName = binding.selectCar.text.toString()
            // An empty vehicle choice also starts a new vehicle load before aborting, so the user
            // can retry the selection.
            if (vehicleName.isEmpty()){
                ToastUtils.showShort("请选择车辆!")
                lifecycleScope.launch {
                    getAllVehicles()
                }
                return@setOnClickListener
            }

            // Only building and showing step 2 is guarded here, because the lambda from callBack
            // runs later, after step 3 completes.
            try {
                showStep2(callBack())
            }catch (e:Exception){
                ToastUtils.showShort("异常请退出重试!")
            }
        }
    }

    // Hands the values of all three steps to the caller's callback
    private fun callBack(): (List<String>, String, String, CreateVehicleKey2Dialog, CreateVehicleKey3Dialog) -> Unit =
        { op, objectId, note, dialog2, dialog3 ->
            callback(vins[binding.selectCar.selectedIndex],binding.phone.text.toString(),durationSeconds[binding.time.selectedIndex], op,objectId,note,this,dialog2,dialog3)
        }

    // Shows step 2, then step 3, and passes the collected values on to callback
    private fun showStep2(callback: (List<String>, String, String, CreateVehicleKey2Dialog, CreateVehicleKey3Dialog) -> Unit) {
        // The instance of step 2 is captured here so it can be handed to the final callback
        // together with the instance of step 3.
        CreateVehicleKey2Dialog(bottomOffset) { op, dailog2 ->
            showStep3 { objectId, note, dialog3 ->
                callback(op, objectId, note, dailog2, dialog3)
            }
        }.show(fragmentManagerOut, "VehicleKeyShowDialog")
    }

    /**
     * Step 3 is shown under the same tag as step 2 on the outer fragment manager.
     */
    private fun showStep3(callback: (String, String, CreateVehicleKey3Dialog) -> Unit) {
        CreateVehicleKey3Dialog(bottomOffset) { objectId, note, dialog ->
            callback(objectId, note, dialog)
        }.show(fragmentManagerOut, "VehicleKeyShowDialog")
    }

    override fun isSkipCollapsed(): Boolean {
        return true
    }

    /**
     * Shows the loading overlay, then collects the vehicle list. The catch operator only hides the
     * overlay, so a failed load leaves the spinner hidden and empty.
     */
    private suspend fun getAllVehicles() {
        binding.loading.show()
        TeslaManager.getInstance().getAllVehiclesFromTesla()
            .catch {
                binding.loading.hide()
            }
            .xtCollect {
                for (item in it) {
                    val vin = item.vin
                    // Vehicles without a VIN are skipped and do not get a label, which keeps the
                    // two lists aligned.
                    if (vin.isNullOrEmpty()) {
                        continue
                    }

                    val mName = item.display_name
                    // With no display name, the label is the last six characters of the VIN:
                    // "ABCDEFGHIJ1234567" (17 chars) gives substring(11, 17) = "234567". A VIN of
                    // six characters or fewer is used whole.
                    if (mName.isNullOrEmpty()) {
                        vehicleNames.add(
                            if (vin.length <= 6) {
                                vin
                            } else {
                                vin.substring(vin.length - 6, vin.length)
                            }
                        )
                    } else {
                        vehicleNames.add(mName)
                    }
                    vins.add(vin)
                }

                binding.selectCar.show()
                binding.selectCar.attachDataSource(vehicleNames)
                // Preselects the vehicle currently in use by matching its VIN. If no VIN matches,
                // the spinner keeps its default selection.
                val tvInfo = TeslaManager.getInstance().usingVehicle.value
                if (tvInfo != null) {
                    vins.forEachIndexed { index, s ->
                        if (tvInfo.vin == s) {
                            binding.selectCar.selectedIndex = index
                        }
                    }
                }
                // The overlay is hidden only after the list is attached and the preselection is
                // done.
                binding.loading.hide()
            }
    }
}
