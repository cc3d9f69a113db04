package com.taldavan.ui.fragment.community

import android.content.res.Resources
import android.graphics.drawable.Drawable
import e.p.a.b
import e.p.a.e_2
import e.p.a.m.a

class ChannelDividerProvider : a {
    /**
     * Worked example: at density 3.0, 3.0 * 2 + 0.5 = 6.5, truncated to 6 px; adding 0.5 rounds to
     * nearest.
     */
    override fun a(grid: e_2, divider: b, dividerDrawable: Drawable): Int {
        // No size when the divider's c is 1, otherwise 2dp
        val px = when {
            divider.c == 1 -> 0
            else -> (Resources.getSystem().displayMetrics.density * 2 + 0.5f).toInt()
        }
        return px
    }

}
