/*
 * Shows the send-code screen for the phone number change and closes it at once when no user info
 * is cached; the confirm button gets a listener that does nothing.
 */
package com.taldavan.ui.activity.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.auth.dialog.AdminViewModel
import app.common.ActivityStack.ActionFilter
import app.databinding.EditToolbarBinding
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.ui.activity.BaseMVVMActivity

@ActionFilter("TAG_CHANGE_CELL_PHONE_NUMBER")
class ChangeCellPhoneNumberSendCodeActivity :
    BaseMVVMActivity<AdminViewModel, EditToolbarBinding>(R.layout.activity_change_cell_phone_number_send_code) {
    
    private val viewModelLazy = ViewModelLazy(AdminViewModel::class, {viewModelStore}, {defaultViewModelProviderFactory})
    override val viewModel
        get() = viewModelLazy.value
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // finish() does not return from initView, so the listener below is still set on a closing
        // screen.
        if (AuthManager.getInstance().cachedUserInfo == null) finish()
        dataBinding.confirmButton.setOnClickListener(EmptyClickListener)
    }
    
    override fun onCreateObserver(viewModel: AdminViewModel) {
        super.onCreateObserver(viewModel)
    }
    
    override fun onDataBindingConfig(dataBinding: EditToolbarBinding) {
        super.onDataBindingConfig(dataBinding)
    }
    
    /**
     * A single shared object, so every use gets the same instance.
     */
    object EmptyClickListener : View.OnClickListener {
        override fun onClick(view: View?) {}
    }
}
