/*
 * Holds what one menu row shows and the handlers it calls on a click. Optional text and icon
 * fields default to null, and the adapter hides views for them.
 */
package app.widget.menu

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.widget.adapter.MenuBeanClosure

class MenuItem2(
    var title: String,
    var icon: Int,
    var click: ((BaseViewHolder, MenuItem2) -> Unit),
    var rightIcon: Int = R.drawable.ic_arrow_right,
    var rightClick: ((BaseViewHolder, MenuItem2) -> Unit) = MenuBeanClosure,
    var description: String? = null,
    var descriptionIcon: Int? = null,
    var tag: String? = null
)
