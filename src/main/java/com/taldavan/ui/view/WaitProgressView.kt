/*
 * A loading popup that is not dismissed by outside touches but can be closed with back. Its
 * optional tip text is hidden when empty and shown otherwise.
 */
package com.taldavan.ui.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.taldavan.R
import com.taldavan.common.otherwise
import com.taldavan.common.yes
import razerdp.basepopup.BasePopupWindow
import com.taldavan.ext.hide
import com.taldavan.ext.show

class WaitProgressView(context: Context) : BasePopupWindow(context) {
    init {
        setContentView(onCreateContentView())
        setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, 17)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setBackPressEnable(true)
    }

    /**
     * An empty string hides the tip view; any other text shows it and sets it. The popup is
     * returned so calls can chain.
     */
    fun setLoadingText(text: String): BasePopupWindow {
        text.isEmpty().yes {
            findViewById<TextView>(R.id.loading_tips).hide()
        }.otherwise {
            findViewById<TextView>(R.id.loading_tips).show()
            findViewById<TextView>(R.id.loading_tips).text = text
        }
        return this
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.layout_custom_progress_dialog_view)
    }
}
