/*
 * Battery screen. Two hand-built view models are bound to the layout together with a Click
 * handler. onCreate starts the charge state update and loads the current charge record while the
 * car charges. It redraws the curve whenever the record states or the battery level change, and
 * asks once for the phone's location. The location fix triggers the nearby station query, whose
 * results come back through nearbyStations into three fixed station views.
 */
package com.taldavan.ui.activity.vehicle

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding.VehicleBatteryBinding
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.snackbar.Snackbar
import com.taldavan.R
import com.taldavan.graphql.ChargingRecordStatesQuery
import com.taldavan.graphql.NearbyChargingStationQuery
import com.taldavan.graphql.type.GeoPointInput
import com.taldavan.graphql.type.StationType
import com.taldavan.network.Apollo
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel
import com.taldavan.widget.ChargingStationView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Battery and charging: level and range, charge state and limit, the current charge's curve,
 * stop charging, open or close the charge port, and the charging stations nearby.
 */
class VehicleBatteryActivity :
    BaseMVVMActivity<VehicleBatteryViewModel, VehicleBatteryBinding>(R.layout.activity_vehicle_battery),
    AMapLocationListener {

    /**
     * Built with ViewModelLazy from a store producer and a factory producer, both given this
     * activity; the view model is created on the first read of viewModel.
     */
    private val viewModelLazy: Lazy<VehicleBatteryViewModel> = ViewModelLazy(
        VehicleBatteryViewModel::class,
        VehicleBatteryActivitySpecialInlinedViewModelsClosure2(this),
        VehicleBatteryActivitySpecialInlinedViewModelsClosure(this)
    )

    /**
     * The container view model is built the same way from its own producers, and initView reads it
     * for the binding.
     */
    private val containerViewModelLazy: Lazy<VehicleContainerViewModel> = ViewModelLazy(
        VehicleContainerViewModel::class,
        VehicleBatteryActivitySpecialInlinedViewModelsClosure4(this),
        VehicleBatteryActivitySpecialInlinedViewModelsClosure3(this)
    )

    override val viewModel: VehicleBatteryViewModel
        get() = viewModelLazy.value

    /**
     * One-shot location client with this activity as its listener. It is created when onCreate
     * starts it and released in onDestroy.
     */
    private val locationClient by lazy {
        AMapLocationClient(this).apply {
            setLocationOption(AMapLocationClientOption().apply { isOnceLocation = true })
            setLocationListener(this@VehicleBatteryActivity)
        }
    }

    /**
     * Handler set on the binding. Its actions launch closures in the activity's lifecycleScope, so
     * they are cancelled along with the activity.
     */
    class Click(val activity: VehicleBatteryActivity) {
        fun stopCharge() {
            activity.lifecycleScope.launch(block = VehicleBatteryActivityClickStopChargeClosure(this))
        }

        fun switchChargePortDoor(realOpen: Boolean) {
            activity.lifecycleScope.launch(block = VehicleBatteryActivityClickSwitchChargePortDoorClosure(this, realOpen))
        }

        fun openChargingLimitConfiguration(view: View) {
            ActionClickListener(1, 0, activity, null).onClick(view)
        }

        fun close(view: View) {
            ActionClickListener(0, 0, activity, null).onClick(view)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.lifecycleOwner = this
        dataBinding.setBatteryViewModel(viewModel)
        dataBinding.setContainerViewModel(containerViewModelLazy.value)
        dataBinding.setClickHandler(Click(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in viewModelScope, so the charge state update is tied to the view model rather than
        // to this activity instance.
        viewModel.viewModelScope.launch(block = VehicleBatteryViewModelUpdateChargeStateClosure(viewModel))
        // While the car charges, the current charge record and its curve are loaded.
        lifecycleScope.launch {
            // Every charge state that VehicleBatteryActivityOnCreateInlinedFilterClosure lets
            // through launches another load of the current record in viewModelScope.
            VehicleBatteryActivityOnCreateInlinedFilterClosure(viewModel.chargeState.asFlow())
                .collect { viewModel.viewModelScope.launch(block = VehicleBatteryViewModelLoadCurrentChargeRecordClosure(viewModel)) }
        }
        lifecycleScope.launch {
            // combine starts once both the record states and the battery level have a value, then
            // redraws when either changes; only the states are drawn.
            viewModel.chargingRecordStates.asFlow()
                .combine(viewModel.chargeState.asFlow().map { it.batteryLevel }, VehicleBatteryActivityOnCreateObserverClosure2())
                .collect { (states, _) -> showChargingCurve(states) }
        }
        viewModel.nearbyStations.observe(this) { stations ->
            val views = listOf(dataBinding.stationView1, dataBinding.stationView2, dataBinding.stationView3)
            // getOrNull fills the three views in order and hides the rest; for example, two
            // stations leave stationView3 hidden.
            views.forEachIndexed { index, view -> showStation(view, stations.getOrNull(index)) }
        }
        // Asks for one fix, whose answer arrives in onLocationChanged.
        locationClient.startLocation()
    }

    private fun showChargingCurve(states: List<ChargingRecordStatesQuery.ChargingRecordState>) {
        // x is the timestamp and y the battery level, so a state at 1000 with level 55 becomes
        // Entry(1000f, 55f).
        val entries = states.map { Entry(it.timestamp.toFloat(), it.batteryLevel.toFloat()) }
        dataBinding.lineChart.data = LineData(LineDataSet(entries, "电量"))
        // The chart redraws only on invalidate after new data is set.
        dataBinding.lineChart.invalidate()
    }

    /**
     * The last usable fix. It is set before the station query so that showStation can measure
     * distances from it.
     */
    private var lastLocation: AMapLocation? = null

    private fun showStation(view: ChargingStationView, station: NearbyChargingStationQuery.NearByChargingStation?) {
        // A null station hides its view and leaves the view's texts unchanged.
        view.visibility = if (station == null) View.GONE else View.VISIBLE
        station ?: return
        // The station view's binding holds the views with ids address, distance and title as titleText, contentText and footerText.
        view.binding.footerText.text = station.stationTypeDisplayName
        view.binding.titleText.text = station.address
        val location = lastLocation
        val lat = station.geoPoint?.latitude
        val lon = station.geoPoint?.longitude
        if (location != null && lat != null && lon != null) {
            val result = FloatArray(1)
            Location.distanceBetween(location.latitude, location.longitude, lat, lon, result)
            // distanceBetween writes metres into result[0], so 2345 m shows as 2.3km. Without a
            // fix or a station point, the distance text is left as it was.
            view.binding.contentText.text = String.format("%.1fkm", result[0] / 1000f)
        }
    }

    /** The nearby stations are looked up once the phone's location is known. */
    override fun onLocationChanged(location: AMapLocation?) {
        // A null location, or any error code other than 0, is ignored.
        val locData = location?.takeIf { it.errorCode == 0 } ?: return
        lastLocation = locData
        // Failures go to VehicleBatteryActivityOnLocationChangedClosure1x1x1 with the fix, and
        // results go to VehicleBatteryViewModelFetchNearbyChargingStationsClosure with the view
        // model.
        lifecycleScope.launch {
            flow {
                // Asks for stations of types SC, DC and GB2015 around the fix. An answer without
                // data emits nothing, so onEach is not reached.
                val query = NearbyChargingStationQuery(
                    Input.fromNullable(3),
                    GeoPointInput(locData.latitude, locData.longitude),
                    listOf(StationType.SC, StationType.DC, StationType.GB2015)
                )
                Apollo.getInstance().query(query).await().data?.let { emit(it) }
            }
                .catch(VehicleBatteryActivityOnLocationChangedClosure1x1x1(locData))
                .onEach(VehicleBatteryViewModelFetchNearbyChargingStationsClosure(viewModel))
                .collect()
        }
    }

    fun showToast(message: String, isError: Boolean) {
        // VehicleBatteryActivityShowMsgClosure styles the snackbar according to isError before it
        // is shown.
        Snackbar.make(dataBinding.root, message, Snackbar.LENGTH_SHORT)
            .also(VehicleBatteryActivityShowMsgClosure(isError))
            .show()
    }

    override fun onDestroy() {
        // The location client is released before the rest of the teardown.
        locationClient.onDestroy()
        super.onDestroy()
    }
}

fun Fragment.openVehicleBatteryActivity() {
    // requireContext throws if the fragment is not attached.
    startActivity(Intent(requireContext(), VehicleBatteryActivity::class.java))
}
