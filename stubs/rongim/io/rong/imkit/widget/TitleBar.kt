// Stands in for IMKit's title bar (io.rong.imkit.widget.TitleBar): a back button and a title.
package io.rong.imkit.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun interface OnBackClickListener {
        fun onBackClick()
    }

    /**
     * The back icon is the platform's media-previous drawable, not IMKit's own back arrow.
     */
    private val back = ImageButton(context).apply { setImageResource(android.R.drawable.ic_media_previous) }
    private val title = TextView(context)

    init {
        addView(back)
        addView(title)
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setOnBackClickListener(listener: OnBackClickListener) {
        back.setOnClickListener { listener.onBackClick() }
    }
}
