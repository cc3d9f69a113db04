// Stands in for MPAndroidChart's selected value (com.github.mikephil.charting.highlight.Highlight).
package com.github.mikephil.charting.highlight

import com.github.mikephil.charting.components.YAxis

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int, val axis: YAxis.AxisDependency)
