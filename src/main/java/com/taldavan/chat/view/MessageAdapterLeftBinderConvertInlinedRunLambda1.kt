/*
 * Handles a view event in the left message binder by opening a bubble popup with copy and report
 * items at that view. It attaches a BubbleMenuListener that reads this instance's binding and
 * message, and always returns true.
 */
package com.taldavan.chat.view

import android.view.View
import com.taldavan.chat.model.XTMessage
import app.databinding.LeftMessageViewBinding
import com.taldavan.widget.popup.BubblePop
class MessageAdapterLeftBinderConvertInlinedRunLambda1(val binding: LeftMessageViewBinding, private val owner: MessageAdapter.LeftMessageBinder, val message: XTMessage?
) : (View) -> Boolean {

    override fun invoke(view: View): Boolean {
        val popup = BubblePop(owner.context)
        popup.onItemClickListener = BubbleMenuListener(popup, this, view)
        popup.show(view, listOf("复制", "举报"))
        return true
    }

}
