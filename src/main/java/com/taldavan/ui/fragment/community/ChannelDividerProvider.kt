/*
 * Sets the sizes of the channel list dividers for the divider library, using the system display
 * density rather than the context's density.
 */
package com.taldavan.ui.fragment.community

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid
import com.fondesa.recyclerviewdivider.size.SizeProvider

class ChannelDividerProvider : SizeProvider {
    override fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int {
        // No size when the divider's originY is 1, otherwise 2dp
        val px = when {
            divider.originY == 1 -> 0
            else -> (Resources.getSystem().displayMetrics.density * 2 + 0.5f).toInt()
        }
        return px
    }

}
