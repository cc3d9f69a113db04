/*
 * Draws a circular progress ring: onDraw strokes a full circle with backPaint, then lays the
 * progress arc over it with progressPaint, both inside arcRect. onMeasure builds arcRect as a
 * square centred in the padded area and inset so that neither stroke is clipped. The setters
 * change a paint or the progress value, then invalidate to redraw.
 */
package com.taldavan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.taldavan.R

/**
 * 电池圆形进度条
 */
class BatteryCircularProgressIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val backPaint: Paint

    private val progressPaint: Paint

    private var arcRect: RectF? = null

    // 布局属性中的初始值不经过范围限制
    private var progressValue: Int

    /**
     * Out-of-range values reset to 0 rather than being clamped, so 150 becomes 0 while 100 stays
     * 100.
     */
    var progress: Int
        get() = progressValue
        set(value) {
            progressValue = if (value < 0 || value > 100) 0 else value
            invalidate()
        }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BatteryCircularProgressIndicator)
        backPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
            // Both paints read styled attribute index 1; only the fallback differs, 5 here and 10
            // for progress.
            strokeWidth = array.getDimension(1, 5F)
            color = Color.parseColor("#7D8084")
        }
        progressPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            isDither = true
            strokeWidth = array.getDimension(1, 10F)
            color = Color.parseColor("#FFB800")
        }
        progressValue = array.getInteger(0, 0)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // arcRect stays null until the first onMeasure, so nothing is drawn before layout.
        arcRect?.let {
            canvas.drawArc(it, 0F, 360F, false, backPaint)
        }
        // Integer maths truncates the sweep: progress 33 gives 33 * 360 / 100 = 118 degrees.
        arcRect?.let {
            // 从 275 度开始顺时针绘制进度弧
            canvas.drawArc(it, 275F, (progress * 360 / 100).toFloat(), false, progressPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // The ring uses the shorter padded side, minus the wider stroke so its outer half stays
        // inside; for example, 200x160 with stroke 10 gives diameter 150 and offsets 25 and 5.
        var diameter = (if (width > height) height else width).toFloat()
        diameter -= (if (backPaint.strokeWidth > progressPaint.strokeWidth)
            backPaint
        else progressPaint).strokeWidth
        arcRect = RectF(
            paddingLeft + (width - diameter) / 2f,
            paddingTop + (height - diameter) / 2f,
            paddingLeft + (width - diameter) / 2f + diameter,
            paddingTop + (height - diameter) / 2f + diameter
        )
    }

    /**
     * Takes a colour resource id and resolves it, whereas setProgColor takes a colour value.
     */
    fun setBackColor(color: Int) {
        backPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    /**
     * arcRect is only rebuilt in onMeasure, so a new width keeps the old inset until the next
     * measure pass.
     */
    fun setBackWidth(width: Int) {
        backPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setProgColor(color: Int) {
        progressPaint.color = color
        // Clearing the shader lets the plain colour show.
        progressPaint.shader = null
        invalidate()
    }

    fun setProgWidth(width: Int) {
        progressPaint.strokeWidth = width.toFloat()
        invalidate()
    }
}
