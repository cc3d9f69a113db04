/*
 * Lets the user pick a car of interest and hands that choice back to the screen that launched this
 * one. The layout's presenter variable is bound to an InterestCarHandler. When the layout calls
 * its onCarSelected, the chosen value goes into the result under interest_car with RESULT_OK and
 * the screen finishes.
 */
package com.taldavan.ui.activity.login

import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import app.databinding.LoginInterestCarBinding
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity

class LoginInterestCarActivity : BaseMVVMActivity<BaseViewModel, LoginInterestCarBinding>(R.layout.activity_login_interest_car) {

    private val viewModelLazy: BaseViewModel by viewModels()

    override val viewModel: BaseViewModel

        get() = viewModelLazy

    override fun onDataBindingConfig(dataBinding: LoginInterestCarBinding) {
        val binding = dataBinding as LoginInterestCarBinding
        super.onDataBindingConfig(binding)
        binding.apply {
            // The handler is an inner class, so its setResult and finish calls act on this
            // activity.
            presenter = InterestCarHandler()
        }
    }

    inner class InterestCarHandler {
        /** The screen this handler serves, for the binding's callbacks. */
        val activity: LoginInterestCarActivity
            get() = this@LoginInterestCarActivity

        fun onCarSelected(value: String) {
            setResult(RESULT_OK, Intent().putExtra("interest_car", value))
            supportFinishAfterTransition()
        }
    }
}
