package com.taldavan.ui.fragment.vehicle

import androidx.lifecycle.Observer
import app.databinding.VehicleContainerBinding
import com.taldavan.core.base.fragment.BaseVmDbFragment
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.tesla.VehicleDetail
import com.taldavan.pojo.tesla.VehicleInfo
import app.base.flow.util.ViewUtils
import app.log.core.util.Logger
import com.taldavan.ext.xtCollect

class VehicleContainerFragment : BaseVmDbFragment<VehicleContainerViewModel,VehicleContainerBinding>() {

    companion object{
        /**
         * Shared by every instance of this fragment, so it outlives any single one.
         */
        var defaultIndex=  0
    }

    /**
     * Runs after a detail fetch succeeds: the detail is stored before the user sync and the state
     * fetch start, so both see the new vehicle.
     */
    internal suspend fun bindVehicleSucc(value: VehicleDetail){
        dismissLoading()
        resetState()
        TeslaManager.getInstance().storeVehicleDetail(value)
        ViewUtils.shareFlow(
            AuthManager.getInstance().syncUserInfo(2),true).xtCollect()
        fetchVehicleState(true)
    }

    object IntegerObserver : Observer<Int> {
        override fun onChanged(value: Int?) {

        }
    }

    object VehicleInfoObserver : Observer<VehicleInfo?> {
        override fun onChanged(value: VehicleInfo?) {
        }
    }
    object VehicleDetailObserver : Observer<VehicleDetail?> {
        override fun onChanged(value: VehicleDetail?) {
            // Logs at priority 6 with a fixed tag; the two observers above ignore their values.
            Logger.log(6, "MSHBind","-------------------observer------------------------- ${value.toString()}")
        }
    }

}
