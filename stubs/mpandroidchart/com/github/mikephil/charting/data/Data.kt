// Stands in for MPAndroidChart's data (com.github.mikephil.charting.data): entries, data sets and the
// chart data that holds them.
package com.github.mikephil.charting.data

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.YAxis

/**
 * x and y are fixed here, while the library's Entry has setters for both.
 */
open class Entry(val x: Float, val y: Float, val data: Any? = null)

abstract class BaseDataSet(val entries: List<Entry>, val label: String?) {
    var color = 0
        private set
    var isDrawValuesEnabled = true
        private set
    var axisDependency = YAxis.AxisDependency.LEFT

    fun setColor(color: Int) {
        this.color = color
    }

    fun setDrawValues(enabled: Boolean) {
        isDrawValuesEnabled = enabled
    }
}

class LineDataSet(entries: List<Entry>, label: String?) : BaseDataSet(entries, label) {
    enum class Mode { LINEAR, CUBIC_BEZIER }

    var mode = Mode.LINEAR
    var fillDrawable: Drawable? = null

    fun setLineWidth(width: Float) {}

    fun setCircleRadius(radius: Float) {}

    fun setCircleHoleRadius(radius: Float) {}

    fun setDrawCircles(enabled: Boolean) {}

    fun setDrawCircleHole(enabled: Boolean) {}

    fun setDrawFilled(filled: Boolean) {}

    fun setFillAlpha(alpha: Int) {}
}

class ScatterDataSet(entries: List<Entry>, label: String?) : BaseDataSet(entries, label) {
    private var shape = ScatterChart.ScatterShape.CIRCLE

    fun setScatterShape(shape: ScatterChart.ScatterShape) {
        this.shape = shape
    }

    fun setScatterShapeSize(size: Float) {}
}

abstract class ChartData<T : BaseDataSet>(vararg dataSets: T) {
    val dataSets: MutableList<T> = dataSets.toMutableList()
    var xMin = 0f
        private set
    var xMax = 0f
        private set
    var isHighlightEnabled = true
        private set

    fun setDrawValues(enabled: Boolean) = dataSets.forEach { it.setDrawValues(enabled) }

    fun setHighlightEnabled(enabled: Boolean) {
        isHighlightEnabled = enabled
    }

    /** Recomputes the bounds of the entries after the data changed. */
    open fun notifyDataChanged() {
        // Only x bounds are found; the library also tracks y bounds.
        val xs = dataSets.flatMap { set -> set.entries.map { it.x } }
        xMin = xs.minOrNull() ?: 0f
        xMax = xs.maxOrNull() ?: 0f
    }
}

class LineData(vararg dataSets: LineDataSet) : ChartData<LineDataSet>(*dataSets)

class ScatterData(vararg dataSets: ScatterDataSet) : ChartData<ScatterDataSet>(*dataSets)

/** Line and scatter data drawn in one chart. */
class CombinedData : ChartData<BaseDataSet>() {
    var lineData: LineData? = null
        private set
    var scatterData: ScatterData? = null
        private set

    fun setData(data: LineData) {
        lineData = data
        notifyDataChanged()
    }

    fun setData(data: ScatterData) {
        scatterData = data
        notifyDataChanged()
    }

    /**
     * The library's CombinedData also takes bar, candle and bubble data, which have no place here.
     */
    override fun notifyDataChanged() {
        dataSets.clear()
        lineData?.let { dataSets.addAll(it.dataSets) }
        scatterData?.let { dataSets.addAll(it.dataSets) }
        super.notifyDataChanged()
    }
}
