/*
 * Shows the string from the "data" intent extra as a 500×500 QR code bitmap in the bound layout's
 * image view, under a title bar built from an empty title. If the extra is missing, only the title
 * bar is bound and the image stays unset.
 */
package com.taldavan.ui.activity.profile.discount

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ImageBinding
import com.google.zxing.util.QrCodeGenerator
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ext.titleBarModel

class DiscountQrcodeActivity : BaseMVVMActivity<BaseViewModel, ImageBinding>(R.layout.activity_qrcode) {
    override val viewModel: BaseViewModel by viewModels<BaseViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val data = intent?.getStringExtra("data")
        (dataBinding as ImageBinding).setItem(this.titleBarModel(""))
        data?.let {
            (dataBinding as ImageBinding).image.setImageBitmap(QrCodeGenerator.getQrCodeImage(it, 500, 500))
        }
    }
}
