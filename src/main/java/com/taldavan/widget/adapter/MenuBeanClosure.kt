/*
 * A single shared handler that accepts a view holder and a menu item and does nothing with them.
 */
package com.taldavan.widget.adapter

import app.widget.menu.MenuItem2
import com.chad.library.adapter.base.viewholder.BaseViewHolder

object MenuBeanClosure : (BaseViewHolder, MenuItem2) -> Unit {
    override fun invoke(p1: BaseViewHolder, p2: MenuItem2) {
    }
}
