/*
 * Opens PostFreeDialog with the current sendType text. When the dialog calls back, it sets
 * sendType to one of two fixed labels chosen by the boolean.
 */
package com.taldavan.ui.activity.fleamarket

import android.view.View
import app.community.PostFreeDialog

class FleaMarketPublishPostActivityInitViewClosure8(
    private val activity: FleaMarketPublishPostActivity
): View.OnClickListener {

    override fun onClick(view: View?) {
        val tv = activity.dataBinding.sendType
        PostFreeDialog(tv.text.toString()) {
            activity.dataBinding.sendType.text = (if (it) "包邮" else "自提")
        }.show(
            activity.supportFragmentManager,
            "post-free-dialog"
        )
    }
}
