// Stands in for MPAndroidChart's label formatter (com.github.mikephil.charting.formatter.ValueFormatter).
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
