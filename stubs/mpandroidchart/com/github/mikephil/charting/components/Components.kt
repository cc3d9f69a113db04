// Stands in for MPAndroidChart's chart parts (com.github.mikephil.charting.components): legend,
// description, axes and the marker shown over a selected value.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

abstract class ComponentBase {
    var isEnabled = true
    var typeface: Typeface? = null
    /**
     * Starts at 0, which is transparent, where the library's default is black.
     */
    var textColor = 0
    var xOffset = 5f
}

class Description : ComponentBase()

class Legend : ComponentBase() {
    enum class LegendForm { CIRCLE }
    enum class LegendHorizontalAlignment { LEFT, RIGHT }
    enum class LegendVerticalAlignment { TOP }

    /**
     * Defaults to CIRCLE and TOP, where the library uses SQUARE and BOTTOM.
     */
    var form = LegendForm.CIRCLE
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var verticalAlignment = LegendVerticalAlignment.TOP

    fun setDrawInside(inside: Boolean) {}
}

abstract class AxisBase : ComponentBase() {
    var valueFormatter: ValueFormatter? = null
    var gridColor = 0
    /**
     * Stays 0 until set, since nothing here computes it from the data as the library does.
     */
    var axisMinimum = 0f
        private set
    var axisMaximum = 0f
        private set

    fun setAxisMinimum(min: Float) {
        axisMinimum = min
    }

    fun setAxisMaximum(max: Float) {
        axisMaximum = max
    }

    fun setGridLineWidth(width: Float) {}

    fun setAxisLineColor(color: Int) {}

    fun setDrawGridLines(enabled: Boolean) {}

    fun setDrawAxisLine(enabled: Boolean) {}

    fun setLabelCount(count: Int, force: Boolean) {}
}

class XAxis : AxisBase() {
    enum class XAxisPosition { BOTTOM }

    /**
     * The library defaults to TOP.
     */
    var position = XAxisPosition.BOTTOM

    fun setAvoidFirstLastClipping(enabled: Boolean) {}
}

class YAxis(val axisDependency: AxisDependency) : AxisBase() {
    enum class AxisDependency { LEFT, RIGHT }

    fun setSpaceTop(percent: Float) {}
}

/** A view from a layout, shown over the selected value. */
open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    var chartView: Chart<*>? = null
    val offset = MPPointF(0f, 0f)

    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
    }

    /** Fills the marker for the selected entry, then measures and lays it out. */
    open fun refreshContent(e: Entry, highlight: Highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }
}
