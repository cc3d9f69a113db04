// Stands in for the zxing scanner module's viewfinder (com.google.zxing.view.ViewfinderView): the frame
// drawn over the camera preview. A renderer: a plain view that draws the frame's outline.
package com.google.zxing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ViewfinderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height) * 5 / 8
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        canvas.drawRect(left, top, left + size, top + size, paint)
    }
}
