/*
 * Hosts phone login in one container: the phone number input fragment is shown first, and its
 * completion callback swaps in the verification code fragment. The attach listener is registered
 * before super.onCreate so fragments restored from saved state also get the callback. The view
 * model's SMS code type comes from the launching intent and is bound to the layout.
 */
package com.taldavan.ui.activity.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentOnAttachListener
import app.common.ActivityStack.ActionFilter
import app.databinding.MobileLoginBinding
import androidx.fragment.app.commit
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.login.InputPhoneNumberFragment
import com.taldavan.ui.fragment.login.VerifyCodeFragment

@ActionFilter("LOGIN_FLAG")
class MobileLoginActivity2 : BaseMVVMActivity<MobileLoginViewModel2,MobileLoginBinding>(R.layout.activity_mobile_login2) {

	override val viewModel: MobileLoginViewModel2 by viewModels()

	override fun initView(savedInstanceState: Bundle?) {
		super.initView(savedInstanceState)
		
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		val fm = supportFragmentManager
		// Hooks the phone input page so it opens the verification code page when done
		val lis =
			FragmentOnAttachListener { fragmentManager, fragment ->
				when (fragment) {
					is InputPhoneNumberFragment -> {
						fragment.callback = InputPhoneNumberFragment.PhoneCallback {
							displayVerifyCodePage()
						}

					}
				}

			}
		fm.addFragmentOnAttachListener(lis)
		super.onCreate(savedInstanceState)
		// Falls back to "phone" when the intent has no sms_code_type extra.
		viewModel.smsCodeType.value= intent.getStringExtra("sms_code_type") ?:"phone"
		// Adding only when the container is empty keeps a restored fragment from being duplicated
		// after recreation.
		if (supportFragmentManager.findFragmentById(R.id.container_layout) == null){
			val manager = supportFragmentManager.beginTransaction()
			manager.add(R.id.container_layout,InputPhoneNumberFragment::class.java, bundleOf(), "input-phone-number").commit()
		}
	}

	private fun displayVerifyCodePage() {
		val verifyCodeFragment = VerifyCodeFragment()
		// The verify page receives the activity's own intent extras as its arguments.
		verifyCodeFragment.arguments = intent.extras
		supportFragmentManager.commit {
			replace(R.id.container_layout, verifyCodeFragment, "verify-code")
		}
	}

	override fun onCreateObserver(viewModel: MobileLoginViewModel2) {
		super.onCreateObserver(viewModel)
	}

	override fun onDataBindingConfig(dataBinding: MobileLoginBinding) {
		super.onDataBindingConfig(dataBinding)
		dataBinding.viewModel = viewModel
	}

	override fun onResume() {
		super.onResume()
	}

	override fun onStop() {
		super.onStop()
	}
}
