/*
 * Callback, built from a Click holder, that shows a short toast of the fragment's not-installed
 * string.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.ToastUtils
import com.taldavan.R

class VehicleOrderFragmentClickRealSendToWxClosure2(private val click: VehicleOrderFragment.Click) : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort(click.fragment.getString(R.string.wx_not_install))
    }

}
