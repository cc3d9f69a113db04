/*
 * Shows a scanned discount record, passed as a JSON string in the "data" extra, and lets the user
 * verify it. initView parses the JSON into DiscountInfo, binds it to the layout, and makes the
 * action button send VerifyCouponQrcodeMutation with the record's code. A failed request shows an
 * error toast, and a success toast appears only when the response reports isOk true. Without the
 * extra, the activity finishes and opens the scanner again.
 */
package com.taldavan.ui.activity.profile.discount

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.extension.android.activity.launch.startActivityExtras
import app.common.ActivityStack.ActionFilter
import app.databinding.DiscountCheckResultBinding
import app.graphql.VerifyCouponQrcodeMutation
import com.taldavan.ext.titleBarModel
import com.google.zxing.activity.ScannerActivity
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ext.xtCollect
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.onClick
import com.taldavan.ext.showToast
import com.taldavan.ext.toFlow
import com.blankj.utilcode.util.GsonUtils

@ActionFilter("scan")
class DiscountCheckResultActivity : BaseMVVMActivity<BaseViewModel, DiscountCheckResultBinding>(R.layout.activity_discount_check_result) {

    override val viewModel: BaseViewModel by viewModels<BaseViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // A missing extra closes this screen and opens ScannerActivity. No return follows, so the
        // data?.let below is what stops the rest from running.
        val data = intent?.getStringExtra("data")
        if (data == null) {
            "校验失败".showToast(ShowToast.Type.ERROR, ShowToast.Gravity.TOP)
            finish()
            startActivityExtras<ScannerActivity>()
        }

        data?.let { discountInfo ->
            // 设置数据绑定
            dataBinding.presenter = titleBarModel("")
            // Gson fills DiscountInfo from the JSON by field name. Any key missing from the JSON
            // keeps its default of null or false.
            dataBinding.clickHandler = GsonUtils.fromJson<DiscountInfo>(discountInfo, DiscountInfo::class.java)

            // 设置操作按钮点击事件

            dataBinding.actionButton.onClick {
                lifecycleScope.launch {
                    // The code is read when the button is tapped. If it is null, the coroutine
                    // ends without sending a request.
                    val code = dataBinding?.clickHandler?.code ?: return@launch
                    VerifyCouponQrcodeMutation(code)
                        .toFlow()
                        .catch {
                            // Uses the fixed error text when the exception has no message.
                            val message = it.message ?: "校验失败"
                            message.showToast(ShowToast.Type.ERROR, ShowToast.Gravity.TOP)

                        }
                        .xtCollect {
                            // A null result, or an isOk that is false or null, shows nothing.
                            if (it?.verifyCouponQrcode?.isOk == true) {
                                "核销成功".showToast(ShowToast.Type.SUCCESS, ShowToast.Gravity.TOP)
                            }
                        }
                }
            }
        }
    }

    class DiscountInfo {
        @JvmField
        var code: String? = null
        @JvmField
        var title: String? = null
        @JvmField
        var subtitle: String? = null

        @JvmField
        var verified: Boolean = false
        @JvmField
        var validUntil: String? = null

        @JvmField
        var shopName: String? = null
        @JvmField
        var imageUrl: String? = null
        @JvmField
        var remark: String? = null
    }
}
