/*
 * Runs a three-step phone number change inside one container. ChangeCellPhoneNumberFragment is
 * shown first; its code result is stored in verifyId and swaps in InputPhoneNumberFragment. That
 * fragment's number result is stored in newPhoneNumber and swaps in VerifyCodeFragment, with both
 * values passed as arguments. The steps are wired through attach listeners rather than fragment
 * arguments, so each fragment instance gets its callback as it attaches, including instances the
 * FragmentManager recreates. verifyId survives recreation through the saved state bundle.
 */
package com.taldavan.ui.activity.setting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.ViewModelLazy
import app.auth.dialog.AdminViewModel
import app.common.ActivityStack.ActionFilter
import app.databinding.FrameBinding
import androidx.fragment.app.commit
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.login.ChangeCellPhoneNumberFragment
import com.taldavan.ui.fragment.login.InputPhoneNumberFragment
import com.taldavan.ui.fragment.login.VerifyCodeFragment

@ActionFilter("TAG_CHANGE_CELL_PHONE_NUMBER")
class ChangeCellPhoneNumberActivity :
    BaseMVVMActivity<AdminViewModel, FrameBinding>(R.layout.activity_change_cell_phone_number) {
    
    /**
     * Scoped to this activity's ViewModelStore and created on the first read of viewModel, so the
     * same instance outlives configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(AdminViewModel::class, {viewModelStore}, {defaultViewModelProviderFactory})
    override val viewModel
        get() = viewModelLazy.value
    
    /**
     * Filled by the input step and handed to the verify step; it is not written to the saved
     * state.
     */
    var newPhoneNumber = ""
    /**
     * Set from the first step's result, restored in onCreate and saved in onSaveInstanceState; it
     * is empty until a value is known.
     */
    var verifyId = ""
    
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
    }
    
    override fun onCreate(bundle: Bundle?) {
        // On a first launch the bundle is null, so verifyId starts as an empty string.
        verifyId = bundle?.getString("verifyId") ?: ""
        // Registered before super.onCreate because fragments restored from saved state attach
        // during that call; registering later would leave restored fragments without a callback.
        supportFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
            override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                if (fragment is InputPhoneNumberFragment) {
                    fragment.callback = object : InputPhoneNumberFragment.PhoneCallback {
                        override fun onPhoneResult(number: String) {
                            newPhoneNumber = number
                            supportFragmentManager.commit {
                                replace(R.id.container_layout, VerifyCodeFragment::class.java, bundleOf(
                                    "title" to "修改手机号",
                                    "isUpdateMobilePhone" to true,
                                    "newPhoneNuber" to newPhoneNumber,
                                    "verifyId" to verifyId
                                ), "verify-code")
                            }
                        }
                    }
                }
            }
        })
        supportFragmentManager.addFragmentOnAttachListener(object : FragmentOnAttachListener {
            override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
                if (fragment is ChangeCellPhoneNumberFragment) {
                    fragment.codeListener = object : ChangeCellPhoneNumberFragment.CodeCallback {
                        override fun onResult(code: String?) {
                            // A null code is stored as an empty string, and the next step is shown
                            // either way.
                            verifyId = code ?: ""
                            val transaction = supportFragmentManager.beginTransaction()
                            transaction.replace(
                                R.id.container_layout,
                                InputPhoneNumberFragment::class.java,
                                bundleOf(
                                    "title" to "修改手机号",
                                    "isUpdateMobilePhone" to true
                                ), "input-phone-number"
                            )
                            transaction.commit()
                        }
                    }
                }
            }
        })
        super.onCreate(bundle)
        // Only an empty container gets the first step, so after recreation the restored fragment
        // stays in place instead of restarting the flow.
        if (supportFragmentManager.findFragmentById(R.id.container_layout) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.container_layout,
                ChangeCellPhoneNumberFragment::class.java,
                bundleOf(
                    "title" to "修改手机号"
                ), "input-phone-number"
            )
            transaction.commit()
        }
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("verifyId", verifyId)
    }
    
    override fun onCreateObserver(viewModel: AdminViewModel) {
        super.onCreateObserver(viewModel)
    }
    
    override fun onDataBindingConfig(dataBinding: FrameBinding) {
        super.onDataBindingConfig(dataBinding)
    }
}
