/*
 * Shows text capped at four lines. A tap expands it to unlimited lines and the next tap collapses
 * it again. Links found in the text become clickable through BetterLinkMovementMethod.
 */
package com.taldavan.widget.expandable_textview

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/**
 * 折叠的长文字, 点击展开/收起
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var expanded = false

    init {
        maxLines = COLLAPSED_LINES
        setOnClickListener {
            expanded = !expanded
            // Int.MAX_VALUE lifts the cap entirely.
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        }
    }

    private var linkClickListener: BetterLinkMovementMethod.OnLinkClickListener? = null

    /** 文字里链接的点击交给[listener] */
    fun setLinkClickListener(listener: BetterLinkMovementMethod.OnLinkClickListener) {
        linkClickListener = listener
    }

    /** 显示[content], 其中的链接可点击 */
    fun setContent(content: String) {
        // Setting new text does not reset expanded.
        text = content
        // The listener is read at this call, so setLinkClickListener must come before setContent
        // to take effect.
        BetterLinkMovementMethod.linkify(Linkify.ALL, this).setOnLinkClickListener(linkClickListener)
    }

    companion object {
        private const val COLLAPSED_LINES = 4
    }
}
