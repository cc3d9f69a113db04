/*
 * Error handler for loading the vehicle list. It toasts the message and shows a dialog for an
 * AppError with code 401, then hides progress. When the adapter holds no items, it turns the first
 * child of the empty layout into an error view with a retry action.
 */
package com.taldavan.ui.fragment.vehicle

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.taldavan.R
import com.taldavan.pojo.error.AppError
import com.taldavan.pojo.tesla.VehicleInfo
import com.taldavan.ui.widget.error.ErrorView
import kotlinx.coroutines.flow.FlowCollector

class VehicleSelectFragmentNewInitDataClosure1x5(private val fragment: VehicleSelectFragment) :
    suspend (FlowCollector<List<VehicleInfo>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<VehicleInfo>>, e: Throwable) {
        ToastUtils.showShort(e.message.toString())
        if (e is AppError) {
            when (e.code) {
                401 -> {
                    val alert = fragment.alertDialogBuilder
                    // The builder is created and stored on the fragment only once, so later 401
                    // errors call show on the stored builder instead of building another.
                    if (alert == null) {
                        fragment.alertDialogBuilder = MaterialAlertDialogBuilder(fragment.requireContext())
                            .setMessage("车辆认证失效，请重新绑定")
                            .setPositiveButton(R.string.confirm_text, VehicleSelectFragmentShowUnBindTeslaClosure(fragment))
                            .setCancelable(true).also {
                                it.show()
                            }
                    } else {
                        alert.show()
                    }
                }
            }
        }
        fragment.hideProgress()
        // When items are already on screen they stay visible and no error view is shown. The cast
        // assumes the empty layout's first child is an ErrorView and throws a ClassCastException
        // otherwise.
        if (fragment.adapter.data.size <= 0) {
            fragment.adapter.emptyLayout?.getChildAt(0)?.let {
                val view = it as ErrorView
                view.theme = ErrorView.Theme.Night
                view.msg = e.message.toString()
                view.title = "获取失败"
                view.showError {
                    fragment.newInitData()
                }
            }
        }
    }

}
