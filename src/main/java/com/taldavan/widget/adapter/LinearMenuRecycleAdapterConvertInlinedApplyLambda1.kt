/*
 * Click handler for a menu row. It plays a bounce on the row's content view, then passes the
 * holder and item to the item's own click callback; the clicked view argument is not read.
 */
package com.taldavan.widget.adapter

import android.view.View
import app.common.BounceAnimator
import app.widget.menu.MenuItem2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R

class LinearMenuRecycleAdapterConvertInlinedApplyLambda1(
    val item: MenuItem2, val holder: BaseViewHolder
) : (View) -> Unit {

    override fun invoke(p1: View) {
        BounceAnimator().playBounce(holder.getView<View>(R.id.content))
        item.click(holder, item)
    }
}
