/*
 * Holds a login code passed in through the launching intent and lets the data-bound layout confirm
 * a QR login with it. initView stores the "code" extra in scanCode. onDataBindingConfig binds a
 * LoginClickProxy as the layout's handler. Its login() starts the confirm closure, which reads
 * scanCode back through proxy.activity.
 */
package com.taldavan.ui.activity.login

import android.app.Application
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.ScanLoginBinding
import com.taldavan.R
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import kotlinx.coroutines.launch

class ScanLoginActivity : BaseMVVMActivity<ScanLoginActivity.ScanLoginViewModel, ScanLoginBinding>(R.layout.activity_scan_login) {

    /**
     * Stays empty until initView runs; the closure sends whatever is here, so a missing extra
     * sends an empty code.
     */
    var scanCode = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // let runs on null too, so the elvis turns a missing extra into an empty string.
        intent.getStringExtra("code").let { it1 ->
            scanCode = it1 ?: ""
        }
        dataBinding.qrImage.setOnClickListener {
            supportFinishAfterTransition()
        }
    }

    override val viewModel by viewModels<ScanLoginViewModel>()


    override fun onDataBindingConfig(dataBinding: ScanLoginBinding) {
        super.onDataBindingConfig(dataBinding)
        with(dataBinding) {
            // Gives the layout's bindings access to login().
            handler = LoginClickProxy()
        }
    }

    class ScanLoginViewModel(application: Application) : BaseViewModel(application) {}
    inner class LoginClickProxy {
        // The owning activity, read by the login coroutine
        val activity: ScanLoginActivity
            get() = this@ScanLoginActivity

        fun login() {
            // The coroutine is cancelled when the activity's lifecycle is destroyed.
            lifecycleScope.launch(block = ScanLoginActivityLoginClickProxyLoginClosure(this))
        }
    }

    override fun onStop() {
        super.onStop()
        dismissLoading()
    }
}
