// Stands in for MPAndroidChart (com.github.mikephil.charting, v3.1), not served here. A chart is a
// renderer: a plain view that keeps its data, axes, legend and marker without drawing them; settings that
// only change the drawing or touch handling are taken and not kept, and no value is selected by touch.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

abstract class Chart<T : ChartData<*>>(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    val legend = Legend()
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis(YAxis.AxisDependency.LEFT)
    val axisRight = YAxis(YAxis.AxisDependency.RIGHT)
    var marker: MarkerView? = null
    var isDragEnabled = true
    var isScaleXEnabled = true
    var isDoubleTapToZoomEnabled = true
    var isHighlightPerTapEnabled = true

    var data: T? = null
        set(value) {
            field = value
            value?.notifyDataChanged()
            invalidate()
        }

    /** The Java form of the data setter, which Kotlin callers use too. */
    @JvmName("putData")
    fun setData(data: T?) {
        this.data = data
    }

    fun setNoDataText(text: String) {}

    fun setMaxVisibleValueCount(count: Int) {}

    fun setScaleEnabled(enabled: Boolean) {
        // Only X scaling is kept here; the library's setScaleEnabled turns both X and Y scaling on
        // or off.
        isScaleXEnabled = enabled
    }

    fun setPinchZoom(enabled: Boolean) {}

    fun setDrawGridBackground(enabled: Boolean) {}

    fun setDrawBorders(enabled: Boolean) {}

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {}

    fun clear() {
        data = null
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<LineData>(context, attrs)

class CombinedChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<CombinedData>(context, attrs)

/**
 * Not a chart view here, only the shape enum, which holds CIRCLE alone of the library's shapes.
 */
class ScatterChart {
    enum class ScatterShape { CIRCLE }
}
