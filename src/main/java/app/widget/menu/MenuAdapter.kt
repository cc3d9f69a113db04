/*
 * Binds menu rows: a left icon, a right icon, a title, an optional description button and an
 * optional tag. Rows hide the description when it is null and the tag when it is null or empty.
 * Row and right-icon clicks are routed through closures that get the item and the view holder.
 * Since both handlers in MenuItem2 are non-null types, their let blocks always run and a listener
 * is attached on every bind.
 */
package app.widget.menu

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.taldavan.R
import com.taldavan.widget.adapter.LinearMenuRecycleAdapterConvertInlinedApplyLambda1
import com.taldavan.widget.adapter.LinearMenuRecycleAdapterConvertInlinedLetLambda1
import com.taldavan.ext.gone
import com.taldavan.ext.onClick
import com.taldavan.ext.visible

class MenuAdapter(list: MutableList<MenuItem2>) :
    BaseQuickAdapter<MenuItem2, BaseViewHolder>(R.layout.item_linear_menu_list, list) {

    /**
     * Refers to the same list given to the adapter, not a copy.
     */
    var items: List<MenuItem2> = list

    override fun convert(holder: BaseViewHolder, item: MenuItem2) {
        holder.setImageResource(R.id.image, item.icon)

        holder.setImageResource(R.id.icon, item.rightIcon)

        // The description icon is set only when one is given, and the button is shown only when
        // there is a description.
        holder.getView<MaterialButton>(R.id.desc).apply {
            item.description?.let {
                text = it
                item.descriptionIcon?.let {
                    setIconResource(it)
                }
                visible()
            } ?: gone()
        }

        // The tag container is hidden for a null or empty tag, otherwise its text view gets the
        // tag.
        holder.getView<View>(R.id.layout_tag).apply {
            if (item.tag.isNullOrEmpty()) {
                gone()
            } else {
                holder.getView<TextView>(R.id.text_tag).text = item.tag
                visible()
            }
        }

        // 右侧点击事件
        holder.getView<ShapeableImageView>(R.id.icon).apply {
            item.rightClick?.let {
                onClick(0L, LinearMenuRecycleAdapterConvertInlinedLetLambda1(item, holder))
            }
        }
        holder.getView<TextView>(R.id.content).text = item.title
        holder.itemView.apply {
            item.click?.let {
                onClick(0L, LinearMenuRecycleAdapterConvertInlinedApplyLambda1(item, holder))
            }
        }
    }
}
