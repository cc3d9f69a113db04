/*
 * Sends a result Intent back to the opening page, then finishes the activity.
 */
package app.base.ui.ext.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.taldavan.ext.EXTRA_MESSAGE

/**
 * 设置页面的返回结果并关闭页面: [message]作为提示信息交给打开它的页面显示, [extras]一并返回
 */
fun setResultAndFinish(activity: Activity, resultCode: Int, message: String?, extras: Bundle? = null) {
    val data = Intent()
    extras?.let { data.putExtras(it) }
    // The message is put after the extras, so it replaces any EXTRA_MESSAGE they carry.
    message?.let { data.putExtra(EXTRA_MESSAGE, it) }
    activity.setResult(resultCode, data)
    activity.finish()
}
