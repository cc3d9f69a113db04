/*
 * Handles a click on the unbind control. It clears a stored scope string in MMKV and pushes a new
 * timestamp into TeslaManager's urlState. It then shows a non-cancelable confirmation dialog whose
 * confirm button shows loading and runs unbindCar through invokeActionWithAuthInfo.
 */
package com.taldavan.ui.fragment.profile.me

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.manager.TeslaManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
class UnBindCarInitViewClickListener(private val activity: UnBindCarActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val kv = MMKV.defaultMMKV()
        // defaultMMKV is nullable here, so the reset is skipped when it returns null.
        kv?.putString("UnauthorizedMissingScopes", "")
        // The current time in milliseconds gives urlState a new value on each click.
        TeslaManager.getInstance().urlState.setValue(System.currentTimeMillis().toString())
        MaterialDialog(activity).apply {
            title(null, "解除爱车绑定")
            message(null, "解除绑定后，将失去所有认证车主权益", null)
            positiveButton(R.string.confirm_text, null) {
                // Launching in the activity's lifecycleScope cancels the unbind work if the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.showLoading("解除绑定中...")
                    activity.invokeActionWithAuthInfo { activity.unbindCar() }
                }
            }
            negativeButton(null, "取消") {
                dismiss()
            }
            // Back presses and outside taps are ignored, so the dialog closes only through its
            // buttons.
            cancelable(false)
            cancelOnTouchOutside(false)
            // bind the dialog to the activity's lifecycle
            lifecycleOwner(activity)
        }.show()
    }
}
