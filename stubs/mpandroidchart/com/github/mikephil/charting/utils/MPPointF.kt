// Stands in for MPAndroidChart's point (com.github.mikephil.charting.utils.MPPointF).
package com.github.mikephil.charting.utils

class MPPointF(@JvmField var x: Float, @JvmField var y: Float)
