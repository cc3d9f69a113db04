package com.taldavan.ui.activity.vehicle

import com.taldavan.utils.toKM
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.BatteryHistory
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.flow.zip
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.distinctUntilChanged

class VehicleBatteryHealthViewModel(application: Application) : BaseViewModel(application) {
    val vehicleInfo = TeslaManager.getInstance().usingVehicle
    val userInfo = AuthManager.getInstance().userInfo
    val nickname = userInfo.map { it?.nickname ?: "User" }

    init {
        // The image url mapping is built here, but its result is not kept
        vehicleInfo.map { it?.imageUrl }.distinctUntilChanged()
    }

    val vehicleDetail = TeslaManager.getInstance().cachedLastVehicleDetail
    /**
     * A missing detail, vehicle state or odometer falls back to 0.0, which is shown as "0".
     */
    val odometerText = vehicleDetail.map { detail ->
        try {
            val km = detail?.vehicleState?.odometer?.let { it.toKM() } ?: 0.0
            "%.0f ".format(km)
        } catch (e: Exception) {
            // Any exception while converting or formatting yields "0.0" instead of failing the
            // mapping.
            e.printStackTrace()
            "0.0"
        }
    }.distinctUntilChanged()

    val batteryHistory = MutableLiveData<BatteryHistory>()
    val batteryRangeText: LiveData<String> = batteryHistory.map { history ->
        val item =
            history.history.getOrNull(history.history.lastIndex)
        // On an empty history lastIndex is -1, so getOrNull returns null and the placeholder text
        // is shown.
        if (item != null) "%.0f ".format(item.fullBatteryRange) else ".. km"
    }

    val isLoading = MutableLiveData(true)

    /**
     * zip pairs the n-th history with the n-th vehicle value, so nothing is emitted until both
     * have produced. The history's type description wins over the car type.
     */
    val vehicleType = (batteryHistory.asFlow().zip(vehicleInfo.asFlow()) { history, info ->
        history.typeDescLoc ?: info?.carType
    }).distinctUntilChanged().asLiveData()

    /** The binding's names for the texts and the loading state above. */
    @JvmField
    val batteryRange: LiveData<String> = batteryRangeText
    @JvmField
    val loading: LiveData<Boolean> = isLoading
    @JvmField
    val odometer: LiveData<String> = odometerText
    /** The name the owner gave the vehicle in use, shown under the title. */
    @JvmField
    val plate: LiveData<String> = vehicleInfo.map { it?.displayName.orEmpty() }
}

/** Whether the history is still loading (the view model's [VehicleBatteryHealthViewModel.isLoading]). */
fun VehicleBatteryHealthViewModel.isLoading(): MutableLiveData<Boolean> = isLoading
