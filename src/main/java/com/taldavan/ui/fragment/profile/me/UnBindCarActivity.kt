/*
 * Shows the current vehicle's type, VIN and image and lets the user unbind it. The vehicle data is
 * read from a VehicleContainerViewModel when observers are created. unbindCar runs the unbind
 * mutation as a flow. For each emission it clears TeslaManager and re-syncs user info, then shows
 * a success toast and closes the screen. Any failure along the way dismisses the loading and shows
 * an error toast instead.
 */
package com.taldavan.ui.fragment.profile.me

import android.app.Application
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.taldavan.R
import app.databinding.ItemBaseBinding
import com.taldavan.ext.UnauthorizedMissingScopes
import com.taldavan.ext.xtCollect
import app.graphql.UnbindTeslaTokenMutation
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel
import com.taldavan.ui.fragment.profile.me.UnBindCarActivity.UnBindViewModel
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.taldavan.ext.errorMessage
import com.taldavan.ext.toFlow

class UnBindCarActivity : BaseMVVMActivity<UnBindViewModel, ItemBaseBinding>(R.layout.unbind_car_activity) {

    private val unBindViewModel: UnBindViewModel by viewModels()

    /**
     * Created by viewModels() in this activity, so it is scoped here; its currentVehicleInfo is
     * read only in onCreateObserver.
     */
    val vehicleContainerViewModel: VehicleContainerViewModel by viewModels()

    override val viewModel: UnBindViewModel

        get() = unBindViewModel

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        (dataBinding as ItemBaseBinding).apply {
            avatarImage.setOnClickListener {
                supportFinishAfterTransition()
            }
            // Taps on the name go to UnBindCarInitViewClickListener, which receives this activity.
            name.setOnClickListener(UnBindCarInitViewClickListener(this@UnBindCarActivity))
        }
    }

    /** Unbinds the car once the dialog is confirmed; the loading shown there ends here. */
    fun unbindCar() {
                // Running in lifecycleScope cancels the chain if the activity is destroyed
                // mid-request.
                lifecycleScope.launch {
                    UnbindTeslaTokenMutation().toFlow()
                        .onEach {
                            TeslaManager.getInstance().clear()
                        }
                        .onEach {
                            // syncUserInfo is collected inside onEach, so it finishes before the
                            // emission reaches the final collector, and always after the
                            // TeslaManager clear.
                            AuthManager.getInstance().syncUserInfo(2).xtCollect()
                        }
                        .catch {
                            dismissLoading()
                            // If the exception has no message, the fallback passed in is the text
                            // "null".
                            val errorMessage = it.errorMessage(it.message.toString())
                            ShowToast.show(errorMessage, ShowToast.Type.ERROR, ShowToast.Gravity.TOP)
                        }
                        .xtCollect {
                            UnauthorizedMissingScopes(true)
                            dismissLoading()
                            val string = getString(R.string.succeed)
                            ShowToast.show(string, ShowToast.Type.SUCCESS, ShowToast.Gravity.TOP)
                            supportFinishAfterTransition()
                        }
                }


    }

    override fun onCreateObserver(viewModel: UnBindViewModel) {
        super.onCreateObserver(viewModel)
        (dataBinding as ItemBaseBinding).apply {
            // Each value is null-safe, so missing vehicle info leaves the text views empty.
            descText.text = vehicleContainerViewModel.currentVehicleInfo.value?.carType?.uppercase()
            titleText.text = vehicleContainerViewModel.currentVehicleInfo.value?.vin
            Glide.with(this@UnBindCarActivity)
                .load(vehicleContainerViewModel.currentVehicleInfo.value?.imageUrl)
                .into(imageView)
        }
    }


    /**
     * Holds no state of its own; the screen's data comes from vehicleContainerViewModel.
     */
    class UnBindViewModel(application: Application) : BaseViewModel(application) {
    }

}
