/*
 * Shows a vehicle's battery history on a chart, with a marker for the tapped point and a picture
 * of the vehicle. initView styles the chart, turns the loading flag on and loads the images of
 * TeslaManager's current vehicle. onCreate starts a coroutine that turns each new VIN from
 * viewModel.vehicleInfo into a load step in the view model. Failures clear the loading flag and
 * show a snackbar. History posted to viewModel.batteryHistory is handed to a
 * BatteryHealthObserver, while chart selections swap in a fresh ChartMarker or remove it.
 */
package com.taldavan.ui.activity.vehicle

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Transformations
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope

import app.log.core.util.Logger
import app.databinding.BatteryHealthBinding
import app.vehicle.image.loader.VehicleImageModel
import app.vehicle.battery.BatteryHealthObserver
import app.vehicle.battery.VinTransformer
import app.vehicle.common.ext.view.imageLoader
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.taldavan.R
import com.taldavan.manager.TeslaManager
import com.taldavan.pojo.BatteryHistory
import com.taldavan.ui.activity.BaseMVVMActivity

import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import com.taldavan.ext.withAlpha
import com.taldavan.ext.applyStyle
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Listens to its own chart's selection events, so selecting or clearing a point is handled by
 * onValueSelected and onNothingSelected below.
 */
class VehicleBatteryHealthActivity :
    BaseMVVMActivity<VehicleBatteryHealthViewModel, BatteryHealthBinding>(R.layout.activity_battery_health),
    OnChartValueSelectedListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Inner, so each instance keeps a reference to the activity that created it.
     */
    inner class ActionHandler {
        /** The screen the handler acts for; the layout's click reads its view model. */
        @JvmField
        val activity: VehicleBatteryHealthActivity = this@VehicleBatteryHealthActivity
    }

    /**
     * Marker inflated from its own layout; it shows range, odometer and date for the
     * BatteryHistory.Item attached to the highlighted entry.
     */
    class ChartMarker(context: Context) : MarkerView(context, R.layout.layout_battery_health_chart_marker) {

        /**
         * Formats the timestamp as year/month/day in the device's default time zone.
         */
        @SuppressLint("SimpleDateFormat")
        val dateFormatter = java.text.SimpleDateFormat("yyyy/MM/dd")

        @SuppressLint("SetTextI18n")
        override fun refreshContent(e: Entry, highlight: Highlight) {
            // An entry with no attached item returns early, so super's measure and layout and the
            // offset update are skipped.
            if (e.data == null) return
            // Attached data must be a BatteryHistory.Item; any other type makes this cast throw.
            val item = e.data as BatteryHistory.Item
            // %.0f rounds to a whole number, so a range of 412.6 is shown as "413km".
            findViewById<TextView>(R.id.range).text =
                String.format("%.0f", item.fullBatteryRange) + "km"
            findViewById<TextView>(R.id.odo).text = String.format("%.0f", item.odometer) + "km"
            // item.ts is read as epoch milliseconds.
            findViewById<TextView>(R.id.date).text = Calendar.getInstance().apply {
                timeInMillis = item.ts
            }.time.let {
                dateFormatter.format(it)
            }
            // Super measures and lays out the marker after the texts are set, so width below
            // reflects the new content; for a width of 200 the x offset becomes -100.
            super.refreshContent(e, highlight)
            // center the marker horizontally over the selected entry
            offset.x = -(width / 2.0f)
            offset.y = 0f
        }
    }

    override fun onCreateObserver(viewModel: VehicleBatteryHealthViewModel) {
        super.onCreateObserver(viewModel)
        // Tied to this activity's lifecycle, so history updates reach the observer only while the
        // screen is active.
        viewModel.batteryHistory.observe(this, BatteryHealthObserver(this, viewModel))
    }

    /**
     * The view model is created on first access and scoped to this activity.
     */
    override val viewModel: VehicleBatteryHealthViewModel by viewModels()

    override fun onDataBindingConfig(dataBinding: BatteryHealthBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.viewModel = viewModel
        dataBinding.batteryHandler = ActionHandler()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Loading shows from the start; the failure path in onCreate is where this file clears it.
        viewModel.isLoading().value = true
        val font = ResourcesCompat.getFont(this, R.font.fc_basic)
        val chartTextColor = ContextCompat.getColor(this, R.color.battery_second)
        dataBinding.toolbar.setNavigationOnClickListener {
            supportFinishAfterTransition()
        }
        dataBinding.apply {
            chart.apply {
                // An empty no-data text keeps the blank chart silent while history loads.
                setNoDataText("")
                this.isDragEnabled = true
                this.isScaleXEnabled = false
                this.setScaleEnabled(true)
                // Value labels are drawn only while the number of visible entries stays below this
                // limit.
                setMaxVisibleValueCount(2000)
                this.setPinchZoom(true)
                this.setDrawGridBackground(false)
                this.setDrawBorders(false)
                legend.apply {
                    isEnabled = true
                    horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                    verticalAlignment = Legend.LegendVerticalAlignment.TOP
                    setDrawInside(false)
                    form = Legend.LegendForm.CIRCLE
                    textColor = chartTextColor // 颜色
                    typeface = font
                }
                description.isEnabled = false

                axisLeft.apply {
                    isEnabled = true
                    gridColor = ContextCompat.getColor(this@VehicleBatteryHealthActivity, R.color.colorChartGrid)
                    setGridLineWidth(0.3f)
                    // Adds headroom of 20 percent of the value range above the highest value; a
                    // 0–100 range gets its top pushed up by 20.
                    setSpaceTop(20f)
                    setDrawGridLines(false)
                    setDrawAxisLine(false)
                    typeface = font
                    textColor = chartTextColor
                }

                axisRight.isEnabled = false

                xAxis.apply {
                    isEnabled = true
                    setDrawGridLines(false)
                    // Six labels are requested but not forced, so the library may choose fewer to
                    // land on round values.
                    setLabelCount(6, false)
                    setAvoidFirstLastClipping(false)
                    this.position = XAxis.XAxisPosition.BOTTOM
                    setAxisLineColor((-1).withAlpha(20))
                    this.typeface = font
                    this.textColor = chartTextColor
                }
            }
        }
        // URLs are collected body image first, then wheels, and only those that are non-null.
        val images = mutableListOf<String>()
        TeslaManager.instance.usingVehicle.value?.let {
            it.imageUrl?.apply {
                images.add(this)
            }
            it.wheelsImageUrl?.apply {
                images.add(this)
            }
        }
        // With no URL, no load is started and the icon keeps whatever it already shows.
        if (images.isNotEmpty()) {
            dataBinding.infoIcon.imageLoader()
                .asBitmap()
                .load(VehicleImageModel(images))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(dataBinding.infoIcon)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.chart.setOnChartValueSelectedListener(this)
        lifecycleScope.launch {
            // Null vehicle info or a null VIN is dropped, and a repeated VIN does not trigger
            // another load.
            val vehicleIds = Transformations.map(viewModel.vehicleInfo) { it?.vin }.asFlow().filterNotNull().distinctUntilChanged()
            // flowOn runs the builder and onEach on the main thread; catch sees only those
            // upstream errors and ends the flow, so later VIN changes are not loaded after a
            // failure.
            flow(VehicleBatteryHealthViewModelLoadBatteryHistoryInlinedTransformClosure(vehicleIds))
                .onEach(VehicleBatteryHealthViewModelLoadBatteryHistoryClosure3(viewModel))
                .flowOn(Dispatchers.Main)
                .catch {
                    Logger.log("getBatteryHistory failed: $it")
                    viewModel.isLoading().value = false
                    makeSnackbar(R.string.request_failed, dataBinding.rootLayout).showWith {
                        applyStyle(true)
                    }
                }
                .collect()
        }
    }

    /**
     * A new marker is built per selection; a null entry or one without attached data removes the
     * marker instead.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (e == null || e.data == null) {
            dataBinding.chart.marker = null
            return
        }
        val mv = ChartMarker(this)
        // Giving the marker its chart lets the library keep it inside the chart bounds when drawn.
        mv.chartView = dataBinding.chart
        dataBinding.chart.marker = mv
    }

    /**
     * Clearing the selection removes the marker so nothing stays drawn over the chart.
     */
    override fun onNothingSelected() {
        dataBinding.chart.marker = null
    }
}
