/*
 * Draws a vehicle's battery history as a scatter chart of full-battery range against odometer,
 * with a fitted trend line once there are two or more readings. An empty history gets an empty
 * chart on a fixed scale. Otherwise the axis bounds follow the data with small margins. The chart
 * comes from the activity's data binding, and the line's slope and intercept come from the
 * history's extras. The view model's loading flag is cleared at the end of either path.
 */
package app.vehicle.battery

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.databinding.BatteryHealthBinding
import com.github.mikephil.charting.charts.ScatterChart.ScatterShape
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.taldavan.R
import com.taldavan.pojo.BatteryHistory
import com.taldavan.ui.activity.vehicle.VehicleBatteryHealthActivity
import com.taldavan.ui.activity.vehicle.VehicleBatteryHealthViewModel
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet

class BatteryHealthObserver<T>(
    private val activity: VehicleBatteryHealthActivity,
    private val viewModel: VehicleBatteryHealthViewModel
) : Observer<T> {
    override fun onChanged(data: T) {
        // The type parameter is not checked, so any emission that is not a BatteryHistory throws
        // ClassCastException here.
        data as BatteryHistory
        if (data.history.isEmpty()) {
            val dataSet = ScatterDataSet(
                emptyList(),
                activity.viewModel.vehicleInfo.value?.displayName.orEmpty()
            ).apply {
                setScatterShape(ScatterShape.CIRCLE)
                setColor(ContextCompat.getColor(activity, R.color.colorDark))
                setScatterShapeSize(8f)
            }
            val chartData = CombinedData().apply {
                setData(ScatterData(dataSet))
                notifyDataChanged()
                setDrawValues(false)
            }
            (activity.dataBinding as BatteryHealthBinding).chart.let {
                // Fixed bounds of 0 to 700 for range and 0 to 500 for odometer keep an empty grid
                // visible instead of axes with no extent.
                it.axisLeft.setAxisMinimum(0f)
                it.axisLeft.setAxisMaximum(700f)
                it.xAxis.setAxisMinimum(0f)
                it.xAxis.setAxisMaximum(500f)
                it.setData(chartData)
            }
        } else {
            (activity.dataBinding as BatteryHealthBinding).chart.let {
                with(it.xAxis) {
                    // Margins are proportional: odometers from 10000 to 20000 give an x axis from
                    // 9990 to 20200, and ranges from 400 to 450 give a y axis from 360 to 454.5.
                    setAxisMinimum((data.history.minOf { i: BatteryHistory.Item -> i.odometer } * 0.999).toFloat())
                }
            }
            (activity.dataBinding as BatteryHealthBinding).chart.let {
                with(it.xAxis) {
                    setAxisMaximum((data.history.maxOf { i: BatteryHistory.Item -> i.odometer } * 1.01).toFloat())
                }
            }
            (activity.dataBinding as BatteryHealthBinding).chart.let {
                with(it.axisLeft) {
                    setAxisMinimum((data.history.minOf { i: BatteryHistory.Item -> i.fullBatteryRange } * 0.9).toFloat())
                }
            }
            (activity.dataBinding as BatteryHealthBinding).chart.let {
                with(it.axisLeft) {
                    setAxisMaximum((data.history.maxOf { i: BatteryHistory.Item -> i.fullBatteryRange } * 1.01).toFloat())
                }
            }

            val chartData = CombinedData().apply {
                setData(ScatterData(
                    ScatterDataSet(
                        data.history.map {
                            // Each point carries its history item as the entry's data, so chart
                            // callbacks can recover the full reading.
                            Entry(
                                it.odometer.toFloat(),
                                it.fullBatteryRange.toFloat(),
                                it
                            )
                        },
                        activity.viewModel.nickname.value
                    ).apply {
                        setScatterShape(ScatterShape.CIRCLE)
                        setColor(ContextCompat.getColor(activity, R.color.colorGreen))
                        setScatterShapeSize(8f)
                    }
                ))
                notifyDataChanged()
            }
            // A trend line is drawn only when there are at least two readings.
            if (data.history.size > 1) {
                // The line starts at the last item in list order, which need not be the smallest
                // or largest odometer.
                val latest = data.history.last().odometer.toFloat()
                data.let {
                    // The end x, 1.01 times the largest odometer, equals the x axis maximum, so
                    // the line reaches the right edge. With k -0.002 and offset 480, a line from
                    // 20000 to 20200 runs from range 440 to 439.6.
                    val maxOdometer = it.history.maxOf { i: BatteryHistory.Item ->
                        i.odometer
                    }
                    // Missing coefficients fall back to zero, which gives a flat line at zero
                    // range.
                    val offset = it.extras.alpha ?: 0f
                    val k = it.extras.beta ?: 0f
                    // Fitted line: range = k * odometer + offset
                    val dataSet = LineDataSet(
                        listOf(
                            Entry(latest, latest * k + offset),
                            Entry(
                                (1.01f * maxOdometer).toFloat(), (k * maxOdometer * 1.01 + offset).toFloat()
                            )
                        ), "拟合"
                    ).apply {
                        // White at alpha 50 out of 255, so the line shows faintly over the points.
                        setColor(Color.argb(50, Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE)))
                        setLineWidth(2f)
                        setCircleRadius(1f)
                        setCircleHoleRadius(1f)

                    }
                    // CombinedData keeps the scatter set and adds this line set, so both are drawn
                    // on the same chart.
                    chartData.setData(LineData(dataSet))
                    chartData.notifyDataChanged()
                }
            }

            // Turns off value labels for every set, including the line added above.
            chartData.setDrawValues(false)
            (activity.dataBinding as BatteryHealthBinding).chart.setData(chartData)
            (activity.dataBinding as BatteryHealthBinding).chart.invalidate()
        }
        // Runs after both branches, so loading also ends for an empty history.
        viewModel.isLoading.value = false
    }
}
