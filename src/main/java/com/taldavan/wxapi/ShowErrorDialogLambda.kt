package com.taldavan.wxapi

import e.a.a.c

/**
 * Whatever the dialog argument, invoking it only closes the activity; msg is not read.
 */
class ShowErrorDialogLambda(private val activity: WXEntryActivity, private val msg: String) :
    (c) -> Unit {
    override fun invoke(it: c) {
        activity.finish()
    }
}
