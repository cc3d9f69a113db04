/*
 * Rebuilds its row of labels on every show call, so one instance can be shown again with other
 * labels; each label view keeps the text and index it was built with. All sizes are given in dp
 * and turned into pixels by dp with the display density.
 */
package com.taldavan.widget.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import razerdp.basepopup.BasePopupWindow

/**
 * The bubble menu a long press opens above the pressed view: one label (show(anchor, text)) or a
 * row of labels (show(anchor, labels)) on a dark rounded bubble, with no dimmed background.
 *
 * A tap on a label reports it with its position to onItemClickListener; a tap on a one-label
 * bubble also reports the tapped view to callback. Neither dismisses the bubble: the listeners
 * call dismiss() themselves. A tap outside dismisses it.
 */
class BubblePop(context: Context) : BasePopupWindow(context) {

    /** Told which view of a one-label bubble was tapped. */
    fun interface Callback {
        fun onItemClick(pop: BubblePop, contentView: View)
    }

    /** Told the label tapped and its position in the labels given to show. */
    interface OnItemClickListener {
        fun onItemClick(bubblePop: BubblePop, text: String, position: Int)
    }

    var callback: Callback? = null
    var onItemClickListener: OnItemClickListener? = null

    private val row = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC000000"))
            cornerRadius = dp(6f)
        }
    }

    init {
        setContentView(row)
        setBackgroundColor(Color.TRANSPARENT)
        setPopupGravity(GravityMode.RELATIVE_TO_ANCHOR, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        setOutSideDismiss(true)
    }

    fun show(anchor: View, text: String) = show(anchor, listOf(text))

    fun show(anchor: View, labels: List<String>) {
        // Clears the previous labels and dividers; without it a second show would append to the
        // old row.
        row.removeAllViews()
        labels.forEachIndexed { position, label ->
            if (position > 0) row.addView(divider())
            row.addView(labelView(label, position, single = labels.size == 1))
        }
        showPopupWindow(anchor)
    }

    private fun labelView(label: String, position: Int, single: Boolean): TextView =
        TextView(context).apply {
            text = label
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // Padding is truncated to whole pixels: at density 2 it is 28 px across and 16 px
            // down.
            val h = dp(14f).toInt()
            val v = dp(8f).toInt()
            setPadding(h, v, h, v)
            setOnClickListener { view ->
                if (single) callback?.onItemClick(this@BubblePop, view)
                onItemClickListener?.onItemClick(this@BubblePop, label, position)
            }
        }

    private fun divider(): View = View(context).apply {
        setBackgroundColor(Color.parseColor("#66FFFFFF"))
        // Half a dp wide but never below one pixel: at density 1 it truncates to 0 and becomes 1,
        // and at density 3 the 1.5 truncates to 1. It spans the row's height less 8dp at each end.
        layoutParams = LinearLayout.LayoutParams(dp(0.5f).toInt().coerceAtLeast(1), ViewGroup.LayoutParams.MATCH_PARENT)
            .apply { val m = dp(8f).toInt(); topMargin = m; bottomMargin = m }
    }

    /**
     * applyDimension scales by density for dip, so dp(6f) at density 2 is 12f.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
}
