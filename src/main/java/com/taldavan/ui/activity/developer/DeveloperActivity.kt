/*
 * Sets up a developer screen: the toolbar's back icon closes it, and a like button gets a
 * DeveloperClickListener and a count of 4. The binding's viewModel variable receives a Click.
 * Click.unbindTeslaToken starts a coroutine in lifecycleScope that runs
 * DeveloperActivityClickUnbindTeslaTokenClosure. invokeWithVehicleWakeUp waits two seconds,
 * requests a vehicle through HttpRequestManager, and logs the result.
 */
package com.taldavan.ui.activity.developer

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.databinding.DeveloperActivityBinding
import app.developer.DeveloperClickListener
import app.developer.DeveloperViewModel
import app.network.HttpRequestManager
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.pojo.tesla.BaseResponse
import com.taldavan.ui.activity.BaseMVVMActivity
import app.log.core.util.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeveloperActivity : BaseMVVMActivity<DeveloperViewModel, DeveloperActivityBinding>(R.layout.activity_developer) {

    override val viewModel by viewModels<DeveloperViewModel>()
    internal var loaded = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        (dataBinding as DeveloperActivityBinding).toolbar.setNavigationOnClickListener {
            supportFinishAfterTransition()
        }
    }

    override fun onDataBindingConfig(binding: DeveloperActivityBinding) {
        with(binding as DeveloperActivityBinding) {
            // Inside with, viewModel resolves to the binding's variable rather than the activity's
            // read-only property.
            super.onDataBindingConfig(binding)
            viewModel = Click()
            likeBtn.setOnClickListener(DeveloperClickListener(this@DeveloperActivity, this@with))
            likeBtn.setCount(4)
        }
    }

    /**
     * Must be called from a coroutine. If getVehicle throws, response stays null, the stack trace
     * is printed, and the log call still runs and writes "null".
     */
    suspend fun invokeWithVehicleWakeUp() {
        var response: BaseResponse<*>? = null
        try {
            Logger.log(Log.ERROR, "dev", "2000")
            delay(2000)
            response =
                HttpRequestManager.instance.teslaService.getVehicle("YOUR_VEHICLE_ID")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Logger.log(Log.ERROR, "dev", response.toString())
    }

    inner class Click {
        // Outer activity, reached from the coroutine block started below
        val activity: DeveloperActivity
            get() = this@DeveloperActivity

        fun unbindTeslaToken() {
            // The job is tied to the activity's lifecycle, so it is cancelled on destroy; passing
            // this lets the closure reach the activity.
            lifecycleScope.launch(block = DeveloperActivityClickUnbindTeslaTokenClosure(this))
        }
    }
}
