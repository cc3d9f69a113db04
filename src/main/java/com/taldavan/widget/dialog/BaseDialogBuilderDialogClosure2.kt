/*
 * Creates a BaseDialog from the builder's context, and passes the builder's style only when it is
 * not -1.
 */
package com.taldavan.widget.dialog

import app.widget.dialog.BaseDialog

class BaseDialogBuilderDialogClosure2(
    val builder: BaseDialog.Builder<*, *>
) : () -> BaseDialog {
    override fun invoke(): BaseDialog = if (builder.style == -1) {
        BaseDialog(builder.context)
    } else {
        BaseDialog(builder.context, builder.style)
    }
}
