/*
 * A GridLayoutManager whose constructors only forward to the superclass and which reports it can
 * scroll on neither axis, so a RecyclerView using it does not scroll its own content.
 */
package com.taldavan.ui.fragment.share

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

class ShareBottomSheetLayoutManager : GridLayoutManager {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
