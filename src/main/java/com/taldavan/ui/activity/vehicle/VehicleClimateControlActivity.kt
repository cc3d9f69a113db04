/*
 * Runs the climate control screen: the view model and a ClickHandler are bound into the layout,
 * and observers react to the view model's LiveData. The panel observer swaps fragments in the
 * panelView container, keeping the temperature fragment hidden rather than removed so it can be
 * shown again. The climate state observer shows an animated image while climate is on. initView
 * seeds the driver temperature from the cached vehicle detail, and each onStart starts a climate
 * state load and asks TeslaManager to refresh the current vehicle detail.
 */
package com.taldavan.ui.activity.vehicle

import com.taldavan.ext.statusBarHeight
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.facebook.drawee.backends.pipeline.Fresco
import com.taldavan.R
import com.taldavan.manager.TeslaManager
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.vehicle.VehicleClimateScheduleFragment
import com.taldavan.ui.fragment.vehicle.VehicleClimateSeatHeaterFragment
import com.taldavan.ui.fragment.vehicle.VehicleClimateTempControlFragment
import com.taldavan.utils.ShowToast
import app.databinding.VehicleClimateControlBinding
import com.blankj.utilcode.util.LogUtils
import androidx.core.os.bundleOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VehicleClimateControlActivity :
    BaseMVVMActivity<VehicleClimateControlViewModel, VehicleClimateControlBinding>(R.layout.activity_vehicle_climate_control) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Click handler bound to the layout.
     */
    inner class ClickHandler {

        @JvmField
        var job: Job? = null

        // the HVAC closure clears the running toggle under this name
        var toggleAcJob: Job?
            get() = job
            set(value) {
                // Writing toggleAcJob replaces job, so both names always refer to one Job.
                job = value
            }

        // outer activity, used by the binding and the HVAC closure
        @JvmField
        val activity: VehicleClimateControlActivity = this@VehicleClimateControlActivity
    }

    /**
     * The viewModels() delegate is created here but resolves the view model only on first access
     * through the viewModel getter.
     */
    private val viewModelLazy = viewModels<VehicleClimateControlViewModel>()

    override fun isDecorViewPadding() = false

    override fun onDataBindingConfig(dataBinding: VehicleClimateControlBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.viewModel = viewModel
        // A new ClickHandler is made each time the binding is configured; its activity field
        // points back at this activity.
        dataBinding.handler = ClickHandler()
    }

    /**
     * Every read goes through the lazy delegate, so all callers share one activity-scoped view
     * model instance.
     */
    override val viewModel: VehicleClimateControlViewModel

        get() = viewModelLazy.value

    override fun onCreateObserver(viewModel: VehicleClimateControlViewModel) {
        super.onCreateObserver(viewModel)
        // Each branch compares the fragment currently in panelView against its target type and
        // starts a transaction only on a mismatch, so a repeated panel value adds no second
        // fragment.
        viewModel.panel.observe(this) { it: ClimateControlPanel? ->
            val fragment = supportFragmentManager.findFragmentById(R.id.panelView)
            when (it) {
                ClimateControlPanel.TempControl -> {
                    if (fragment !is VehicleClimateTempControlFragment) {
                        // The temperature panel is only hidden by the other panels, so reuse it if present
                        val fragmentByTag = supportFragmentManager.findFragmentByTag("vehicle-climate-temp-control")
                        // Example: with the seat heater fragment showing and the temperature
                        // fragment hidden, this removes the heater and shows the hidden one found
                        // by tag; only when no tagged fragment exists is a new one added.
                        supportFragmentManager.beginTransaction()
                            .apply {
                                if (fragment != null) {
                                    remove(fragment)
                                }
                                if (fragmentByTag != null) {
                                    show(fragmentByTag)
                                } else {
                                    add(
                                        R.id.panelView,
                                        VehicleClimateTempControlFragment::class.java,
                                        bundleOf(),
                                        "vehicle-climate-temp-control"
                                    )
                                }
                                // commit() schedules the transaction rather than running it at
                                // once, so findFragmentById may still see the old fragment until
                                // it executes.
                                commit()
                            }
                    }
                }
                ClimateControlPanel.Heater -> {
                    if (fragment !is VehicleClimateSeatHeaterFragment) {
                        supportFragmentManager.beginTransaction()
                            .apply {
                                // Seat and schedule fragments remove each other, so switching
                                // SEAT to SCHEDULE takes the seat fragment out of the
                                // container.
                                if (fragment is VehicleClimateTempControlFragment) {
                                    // Hiding keeps the temperature fragment and its state in the
                                    // manager, which lets the TempControl branch find it again by
                                    // tag.
                                    hide(fragment)
                                } else if (fragment != null) {
                                    remove(fragment)
                                }
                                add(
                                    R.id.panelView,
                                    VehicleClimateSeatHeaterFragment::class.java,
                                    bundleOf(),
                                    "vehicle-climate-seat-heater"
                                )
                                commit()
                            }
                    }
                }
                ClimateControlPanel.Schedule -> {
                    if (fragment !is VehicleClimateScheduleFragment) {
                        supportFragmentManager.beginTransaction()
                            .apply {
                                if (fragment is VehicleClimateTempControlFragment) {
                                    hide(fragment)
                                } else if (fragment != null) {
                                    remove(fragment)
                                }
                                add(
                                    R.id.panelView,
                                    VehicleClimateScheduleFragment::class.java,
                                    bundleOf(),
                                    "vehicle-climate-seat-heater"
                                )
                                commit()
                            }
                    }
                }
                // A null panel leaves the container as it is.
                null -> {}
            }
        }
        viewModel.climateState.observe(this) {
            // isClimateOn is a nullable Boolean: true shows the image, while false and null both
            // hide it with GONE so it takes no layout space.
            when (it.isClimateOn) {
                true -> {
                    dataBinding.recycler.visibility = View.VISIBLE
                    // The controller is built once; later true emissions only change visibility
                    // and keep the existing animation.
                    if (dataBinding.recycler.controller == null) {
                        val resources = dataBinding.recycler.context.resources
                        val uri = Uri.parse(
                            Uri.parse(
                                "android.resource://" +
                                    resources.getResourcePackageName(R.drawable.tesla_m_3_y_recycler) + "/" +
                                    resources.getResourceTypeName(R.drawable.tesla_m_3_y_recycler) + "/" +
                                    resources.getResourceEntryName(R.drawable.tesla_m_3_y_recycler)
                            ).toString()
                        )
                        val controllerBuilder = Fresco.newDraweeControllerBuilder()
                        controllerBuilder.setUri(uri)
                        // Auto-play starts the animated drawable as soon as it loads.
                        controllerBuilder.setAutoPlayAnimations(true)
                        controllerBuilder.setOldController(dataBinding.recycler.controller)
                        dataBinding.recycler.controller = controllerBuilder.build()
                    }
                }
                false -> {
                    dataBinding.recycler.visibility = View.GONE
                }
                else -> {
                    dataBinding.recycler.visibility = View.GONE
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.back.setOnClickListener {
            supportFinishAfterTransition()
        }
        dataBinding.hvacSwitch.setIconResource(R.drawable.ic_vehicle_climate_fan)
        // The cached detail may be null, in which case no temperature or fan flag is seeded.
        val vehicleDetail = TeslaManager.getInstance().cachedLastVehicleDetail.value
        vehicleDetail?.climateState?.let { climateState ->
            if (climateState.driverTempSetting == climateState.minAvailTemp) {
                viewModel.loFanEnabled.value = true
                viewModel.driverTemp.value = 15.0
            } else if (climateState.driverTempSetting == climateState.maxAvailTemp) {
                viewModel.hiFanEnabled.value = true
                viewModel.driverTemp.value = 28.0
            }
            else {
                viewModel.driverTemp.value = climateState.driverTempSetting
            }
        }
        // The root is padded at the top by the status bar height so content starts below it.
        dataBinding.root.setPadding(0, this.statusBarHeight(), 0, 0)
    }

    override fun onStart() {
        super.onStart()
        // The coroutine is tied to the activity's lifecycle and is cancelled when it is destroyed;
        // because onStart can run many times, each return to the foreground launches another load.
        lifecycleScope.launch {
            LogUtils.d("load vehicle info")
            // collect() with no action just drains the flow so loading runs, and catch routes
            // upstream errors to the closure instead of crashing the coroutine.
            viewModel.loadClimateState()
                .catch(VehicleClimateControlActivityOnStartClosure1x1())
                .collect()
        }

        // Called on every onStart alongside the coroutine above, passing this activity and two
        // closure objects.
        TeslaManager.getInstance().loadCurrentVehicleDetail(
            this,
            VehicleClimateControlActivityLoadCurrentVehicleDetailClosure,
            VehicleClimateControlActivityLoadCurrentVehicleDetailClosure2
        )
    }

    fun showToast(msg: String) {
        // Shows the message with ShowToast's default type; showErrorMessage below differs only by
        // using the Warning type.
        ShowToast.show(msg)
    }

    fun showErrorMessage(msg: String) {
        ShowToast.show(msg, ShowToast.Type.Warning)
    }
}
