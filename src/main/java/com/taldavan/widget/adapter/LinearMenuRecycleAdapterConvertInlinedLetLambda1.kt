/*
 * Click handler for a row's image. It forwards the row's holder and item to the item's rightClick
 * callback and ignores the clicked image itself.
 */
package com.taldavan.widget.adapter

import app.widget.menu.MenuItem2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class LinearMenuRecycleAdapterConvertInlinedLetLambda1(
    val item: MenuItem2, val holder: BaseViewHolder
) : (ShapeableImageView) -> Unit {
    override fun invoke(p1: ShapeableImageView) {
        item.rightClick(holder, item)
    }
}
