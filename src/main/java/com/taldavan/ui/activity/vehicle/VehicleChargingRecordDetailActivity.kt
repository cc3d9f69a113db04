/*
 * Shows one charging record as a fixed map with a single location marker above a line chart of the
 * session's readings. onCreate copies the "data" extra into viewModel.poiItem, and that observer
 * places the marker and moves the camera. Each (records, mode) pair from viewModel.charts rebuilds
 * the chart: mode 1 plots battery against power, any other mode plots voltage against current.
 * ChargingTabSelector, given to the layout binding, writes viewModel.mode, and every chart entry
 * carries its label text as data, which ChartMarker shows when a point is tapped. The map view's
 * lifecycle calls are forwarded by hand, and its creation is delayed.
 */
package com.taldavan.ui.activity.vehicle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.card.MaterialCardView
import com.taldavan.R
import com.taldavan.pojo.ShareActionItem
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.vehicle.VehicleChargingRecordDetailForwardActionFragment

import app.databinding.ChargingRecordDetailBinding
import com.taldavan.ext.loadMapStyle
import com.taldavan.ext.loadMapStyleExtra
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import com.taldavan.ext.drawableToBitmap
import com.taldavan.ext.withAlpha

/**
 * Serves as its own map info-window adapter, toolbar menu listener and chart selection listener;
 * initView and onCreate register it by passing this.
 */
class VehicleChargingRecordDetailActivity : BaseMVVMActivity<VehicleChargingRecordDetailViewModel, ChargingRecordDetailBinding>(R.layout.activity_vehicle_charging_record), AMap.InfoWindowAdapter, Toolbar.OnMenuItemClickListener, OnChartValueSelectedListener {

    /**
     * Set from the map view in onCreate; the poiItem observer adds the marker and moves the camera
     * through it.
     */
    private lateinit var aMap: AMap

    override val viewModel: VehicleChargingRecordDetailViewModel by viewModels()

    /**
     * A fresh ChartMarker tied to the chart is installed on every selection, and the chart then
     * calls its refreshContent for the chosen entry. A null entry or highlight removes the marker
     * so no bubble is left showing.
     */
    override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
        if (entry != null && highlight != null) {
            val marker = ChartMarker(this)
            marker.chartView = dataBinding.chart
            dataBinding.chart.marker = marker
        } else {
            dataBinding.chart.marker = null
        }
    }

    override fun onNothingSelected() {
        dataBinding.chart.marker = null
    }

    /**
     * Returning null keeps the map's default info-window frame, and only the body is built, in
     * getInfoContents.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    /**
     * missingId follows the check chain, so the exception names the first view that is absent: if
     * addressTitle exists but info does not, the message names info. The cast on the root throws
     * if it is not a ConstraintLayout. The marker's title, which the poiItem observer sets to the
     * address, becomes the text.
     */
    override fun getInfoContents(p0: Marker): View {
        val infoContents = LayoutInflater.from(this).inflate(R.layout.layout_vehicle_charging_record_map_info, null)
        // all required views of the info layout must be present
        var missingId = R.id.addressTitle
        val address = infoContents.findViewById<TextView>(R.id.addressTitle)
        if (address != null) {
            missingId = R.id.info
            if (infoContents.findViewById<LinearLayout>(R.id.info) != null) {
                missingId = R.id.triangle_down
                if (infoContents.findViewById<AppCompatImageView>(R.id.triangle_down) != null) {
                    infoContents as ConstraintLayout
                    address.text = p0.title
                    return infoContents
                }
            }
        }
        val resourceName = infoContents.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // This font and label colour are shared by the legend and both axes.
        val cftd = ResourcesCompat.getFont(this, R.font.fc_basic)
        val cLabel = Color.parseColor("#E8E8E8")
        dataBinding.toolbar.setNavigationOnClickListener { super.onBackPressed() }
        dataBinding.toolbar.setOnMenuItemClickListener(this)
        // chart

        with(dataBinding.chart) {
            // An empty no-data text leaves the chart blank until the first charts emission.
            setNoDataText("")
            setMaxVisibleValueCount(200)
            // Drag, scale and zoom are all off, so taps that highlight points are the only chart
            // interaction.
            isDragEnabled = false
            setScaleEnabled(false)
            isDoubleTapToZoomEnabled = false
            setPinchZoom(false)

            setDrawGridBackground(false)
            setDrawBorders(false)

            legend.apply {
                isEnabled = true
                typeface = cftd
                textColor = cLabel
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            }
            isHighlightPerTapEnabled = true
            description.isEnabled = false

            // Both y axes are enabled here; their ranges and formatters are set per mode in the
            // charts observer.
            axisLeft.apply {
                isEnabled = true
                setDrawGridLines(false)
                typeface = cftd
                textColor = cLabel
            }
            axisRight.apply {
                isEnabled = true
                setDrawGridLines(false)
                typeface = cftd
                textColor = cLabel
            }

            xAxis.apply {
                isEnabled = true
                setDrawGridLines(false)
                xOffset = 30f
                // X values are record timestamps, so TimeAxisFormatter shows them as clock times.
                valueFormatter = TimeAxisFormatter()
                setAvoidFirstLastClipping(true)
                // Forcing the count spreads exactly five labels evenly over the x range, whatever
                // the timestamps are.
                setLabelCount(5, true)
                position = XAxis.XAxisPosition.BOTTOM
                textColor = cLabel
                typeface = cftd
            }

            // Selection changes go to onValueSelected and onNothingSelected.
            setOnChartValueSelectedListener(this@VehicleChargingRecordDetailActivity)
        }
    }

    override fun onDataBindingConfig(dataBinding: ChargingRecordDetailBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.viewModel = viewModel
        // Gives the layout binding a ChargingTabSelector, whose selectIndex changes
        // viewModel.mode.
        dataBinding.clickHandler = ChargingTabSelector()
    }

    override fun isDecorViewPadding(): Boolean {
        return false
    }

    /**
     * The top inset becomes app-bar top padding and the bottom inset becomes scroll-container
     * bottom padding; the insets are returned unchanged rather than consumed.
     */
    override fun onSetStatusBar() {
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.appBar) { view, insets ->
            view.setPadding(view.paddingLeft, insets.systemWindowInsetTop, view.paddingRight, view.paddingBottom)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.scrollContainer) { view, insets ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.systemWindowInsetBottom)
            insets
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Registered before super.onCreate, under the same string that onMenuItemClick uses as the
        // dialog tag.
        supportFragmentManager.setFragmentResultListener(
            "forward-action",
            this
        ) { _, bundle ->
            // the chosen share action is only read, nothing is done with it
            bundle.getParcelable<ShareActionItem>("action")?.let {
                it.id
            }
        }

        super.onCreate(bundle)
        // opt goes through loadMapStyle and loadMapStyleExtra before setCustomMapStyle applies it.
        // With all gestures, controls and the location layer off, the map is a fixed picture of
        // the record's place.
        aMap = dataBinding.mapView.map.apply {
            mapType
            val opt = CustomMapStyleOptions().setEnable(true)
            this@VehicleChargingRecordDetailActivity.loadMapStyle(VehicleChargingRecordDetailActivityOnCreateClosure2x1x1(opt))
            this@VehicleChargingRecordDetailActivity.loadMapStyleExtra(VehicleChargingRecordDetailActivityOnCreateClosure2x1x2(opt))
            setCustomMapStyle(opt)
            uiSettings.let {
                it.isTiltGesturesEnabled = false
                it.isRotateGesturesEnabled = false
                it.isZoomGesturesEnabled = false
                it.isScrollGesturesEnabled = false
                it.isZoomControlsEnabled = false
                it.isMyLocationButtonEnabled = false
            }
            isMyLocationEnabled = false
            setInfoWindowAdapter(this@VehicleChargingRecordDetailActivity)

        }
        // Setting poiItem from the "data" extra is what makes the observer place the marker.
        viewModel.poiItem.value = intent.getParcelableExtra("data")
        // the map view is created after a short delay
        lifecycleScope.launch {
            delay(300)
            // onResume can run during the delay and call mapView.onResume before the map view is
            // created, so an already-resumed activity resumes the map again here.
            dataBinding.mapView.onCreate(bundle)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                dataBinding.mapView.onResume()
            }
        }
    }

    override fun onPause() {
        // The map view is paused and destroyed before the activity's own steps run, and resumed
        // after them.
        dataBinding.mapView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        dataBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onDestroy() {
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Only forward_action is handled, by showing the share dialog; returning false for other items
     * leaves them to default handling.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.forward_action) {
            VehicleChargingRecordDetailForwardActionFragment().show(
                supportFragmentManager,
                "forward-action"
            )
            return true
        }
        return false
    }

    override fun onCreateObserver(viewModel: VehicleChargingRecordDetailViewModel) {
        super.onCreateObserver(viewModel)
        viewModel.poiItem.observe(this) {
            aMap.apply {
                // The icon is a bitmap made from a drawable. showInfoWindow opens the bubble at
                // once, so getInfoContents runs as soon as the marker is added.
                addMarker(
                    MarkerOptions()
                        .position(LatLng(it.lat, it.lon))
                        .title(it.address)
                        .draggable(false)
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                this@VehicleChargingRecordDetailActivity.drawableToBitmap(
                                    R.drawable.vehicle_charging_record_location
                                )
                            )
                        )
                        .setFlat(true)
                ).showInfoWindow()
                // The centre is 0.02 degrees of latitude south of the point at zoom 13.5, so the
                // marker appears above the middle of the map.
                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(it.lat - 0.02, it.lon), 13.5f)
                )
            }
        }
        // Each emission clears the chart and rebuilds it from scratch. Null records are dropped
        // before either mode builds its series.
        viewModel.charts.observe(this) { (data, mode) ->
            when (mode) {
                1 -> {
                    // 电量 vs 功率
                    val records = data.filterNotNull()
                    val chart = dataBinding.chart
                    chart.clear()
                    // distinct drops records that compare equal, so a repeated reading is plotted
                    // once in both series.
                    val distinctRecords = records.distinct()
                    // The battery axis is fixed at 0 to 120, so a 100% level sits below the top.
                    chart.axisRight.apply {
                        setAxisMaximum(120f)
                        setAxisMinimum(0f)
                        valueFormatter = PercentAxisFormatter()
                    }
                    // The third Entry argument is the text ChartMarker shows; a level of 80 gives
                    // "电量 80%".
                    val batteryEntries = distinctRecords.map {
                        Entry(
                            it.timestamp.toFloat(),
                            it.batteryLevel.toFloat(),
                            "电量 " + it.batteryLevel + '%'
                        )
                    }
                    val chargingBatterySet = LineDataSet(batteryEntries, "电量")
                    chargingBatterySet.styleDataSet(ContextCompat.getColor(this, R.color.colorChartDarkGreen))
                    chargingBatterySet.axisDependency = YAxis.AxisDependency.RIGHT
                    // Only the battery line is a cubic curve; the power line keeps straight
                    // segments.
                    chargingBatterySet.mode = LineDataSet.Mode.CUBIC_BEZIER

                    // A missing power reading becomes 0f, so the point is plotted at the axis
                    // floor instead of being skipped.
                    val powerPoints = distinctRecords.map {
                        it.timestamp to (it.chargePower?.toFloat() ?: 0f)
                    }
                    chart.axisLeft.apply {
                        // The power axis top is 10% above the highest point, e.g. a 60 kW peak
                        // gives a 66 kW top. A missing power is plotted as 0, and the top is 0 if
                        // no record survives the null filter.
                        setAxisMaximum((powerPoints.maxOfOrNull { it.second } ?: 0f) * 1.1f)
                        setAxisMinimum(0f)
                        valueFormatter = PowerAxisFormatter()
                    }
                    // The label rounds to a whole number, so 7.4 becomes "功率 7kw".
                    val chargingPowerEntries = powerPoints.map { entry ->
                        Entry(
                            entry.first.toFloat(),
                            entry.second,
                            "功率 " + String.format(
                                "%.0f",
                                entry.second
                            ) + "kw"
                        )
                    }
                    val chargingPowerSet = LineDataSet(chargingPowerEntries, "功率")
                    chargingPowerSet.styleDataSet(ContextCompat.getColor(this, R.color.colorRed))
                    chargingPowerSet.axisDependency = YAxis.AxisDependency.LEFT
                    chargingPowerSet.setDrawCircles(false)

                    // ChartMarker colours its card by the highlighted set's axis, so power points
                    // on the left axis get a green card and battery points on the right get a red
                    // one.
                    val lineData = LineData(chargingPowerSet, chargingBatterySet)
                    lineData.setHighlightEnabled(true)
                    chart.data = lineData
                    chart.invalidate()
                }

                else -> {
                    // 电压 vs 电流
                    val records = data.filterNotNull()
                    dataBinding.chart.clear()
                    // Both axes are bounded by the largest present value, with a missing voltage
                    // counted as 0. With no records, or if every voltage is null, the axis
                    // collapses to 0..0.
                    val maxVoltage = records.maxOfOrNull { it.voltage ?: 0 } ?: 0
                    dataBinding.chart.axisLeft.apply {
                        valueFormatter = VoltageAxisFormatter()
                        // The axis runs from 80% to 101% of the peak: a 400 V maximum gives 320 to
                        // 404, and readings under 320 fall below the axis minimum.
                        setAxisMaximum((maxVoltage * 1.01).toFloat())
                        setAxisMinimum((maxVoltage * 0.8).toFloat())
                    }
                    // Here null voltages are skipped rather than plotted as 0; the !! relies on
                    // the filter just before it.
                    val voltageEntries = records.filter { it.voltage != null }.map {
                        Entry(
                            it.timestamp.toFloat(),
                            it.voltage!!.toFloat(),
                            String.format("电压 %dV", it.voltage)
                        )
                    }
                    val voltageDataSet = LineDataSet(voltageEntries, "电压")
                    voltageDataSet.styleDataSet(ContextCompat.getColor(this, R.color.colorChartDarkGreen))
                    voltageDataSet.axisDependency = YAxis.AxisDependency.LEFT
                    voltageDataSet.setDrawCircles(false)

                    // chargeLevel feeds the current series and the right axis, using the same 80%
                    // to 101% window: a peak of 200 gives 160 to 202.
                    val maxCurrent = records.maxOfOrNull { it.chargeLevel ?: 0 } ?: 0
                    dataBinding.chart.axisRight.apply {
                        valueFormatter = CurrentAxisFormatter()
                        setAxisMaximum((1.01 * maxCurrent).toFloat())
                        setAxisMinimum((maxCurrent * 0.8).toFloat())
                    }
                    val currentEntries = records.filter { it.chargeLevel != null }.map {
                        Entry(
                            it.timestamp.toFloat(),
                            it.chargeLevel!!.toFloat(),
                            String.format(
                                "电流 %dA", it.chargeLevel
                            )
                        )
                    }
                    val currentDataSet = LineDataSet(currentEntries, "电流")
                    currentDataSet.styleDataSet(ContextCompat.getColor(this, R.color.colorRed))
                    currentDataSet.axisDependency = YAxis.AxisDependency.RIGHT
                    currentDataSet.setDrawCircles(false)

                    // Voltage is on the left axis, so its markers get a green card, and current
                    // markers on the right get a red one.
                    val lineData = LineData(voltageDataSet, currentDataSet)
                    lineData.setHighlightEnabled(true)
                    dataBinding.chart.data = lineData
                    dataBinding.chart.invalidate()
                }
            }

        }
    }

    /**
     * Sets up a line with no circles or value labels, 2f wide, in the given colour. The fill is a
     * vertical gradient from the colour at alpha 102 at the top to alpha 4 at the bottom, so the
     * area under the line fades downward.
     */
    fun LineDataSet.styleDataSet(color: Int) {
        setDrawCircles(false)
        setDrawCircleHole(false)
        setDrawValues(false)
        setLineWidth(2f)
        setDrawFilled(true)
        setFillAlpha(127)
        setColor(color)
        fillDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                color.withAlpha(102),
                color.withAlpha(4)
            )
        )
    }

    companion object {
        /**
         * Shared, process-wide format instances; dateTimeFormat prints month-day, a dot, then
         * hours:minutes.
         */
        @SuppressLint("SimpleDateFormat")
        val dateTimeFormat = SimpleDateFormat("MM-dd · HH:mm")

        @SuppressLint("SimpleDateFormat")
        val timeFormat = SimpleDateFormat("HH:mm")

        /** The date-and-time format under the name the layout's bindings read. */
        @JvmField
        val dateFormat = dateTimeFormat
    }

    /**
     * Treats the axis value as epoch milliseconds and prints hours:minutes in the device's default
     * time zone. Each formatter instance has its own SimpleDateFormat.
     */
    class TimeAxisFormatter : ValueFormatter() {

        @SuppressLint("SimpleDateFormat")
        private val formatter = SimpleDateFormat("HH:mm")

        override fun getFormattedValue(value: Float): String {
            return formatter.format(Calendar.getInstance().apply {
                timeInMillis = value.toLong()
            }.time)
        }
    }

    /**
     * These unit formatters round to a whole number and append a unit, so 403.6 on the voltage
     * axis reads "404V".
     */
    class VoltageAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "%.0f".format(value) + "V"
        }
    }

    class CurrentAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "%.0f".format(value) + "A"
        }
    }

    class PowerAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "%.0f".format(value) + "kW"
        }
    }

    /**
     * Used only for the 0 to 120 battery axis in mode 1.
     */
    class PercentAxisFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "%.0f".format(value) + "%"
        }
    }

    /**
     * Bubble shown over a tapped point. entry.data is cast to String, so every plotted entry must
     * carry its label as string data, which both chart modes supply. The left axis gives a green
     * card and the right axis a red one, and the text is set before super.refreshContent lays the
     * marker out.
     */
    class ChartMarker(context: Context) : MarkerView(context, R.layout.layout_charging_record_chart_marker_1) {

        /**
         * Lazy so each view is looked up in the inflated marker layout on first use.
         */
        private val textView by lazy { findViewById<TextView>(R.id.text) }
        private val cardView by lazy { findViewById<MaterialCardView>(R.id.card) }

        @SuppressLint("SetTextI18n")
        override fun refreshContent(entry: Entry, highlight: Highlight) {
            val msg = entry.data as String
            if (highlight.axis == YAxis.AxisDependency.LEFT) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen))
            } else {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
            }
            textView.text = msg
            super.refreshContent(entry, highlight)
        }
    }

    /**
     * Inner, so it reaches the activity's viewModel. The mode changes only when it already has a
     * value and the new index differs, so tapping the current tab does not re-emit, and taps are
     * ignored while mode is still null.
     */
    inner class ChargingTabSelector {
        fun selectIndex(index: Int) {
            val mode = viewModel.mode.value
            if (mode != null && mode != index) {
                viewModel.mode.value = index
            }
        }
    }
}
