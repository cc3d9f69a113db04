/*
 * Offers two recovery switches, repair and clear, and enables the confirm button while either one
 * is checked. Each switch's listener writes the combined state into the view model's
 * recoveryInProgress, and an observer copies that value onto the button, so the button follows the
 * switches only through the LiveData. It also shows the current cache size and a fixed version
 * label, and binds a presenter that exposes the activity.
 */
package com.taldavan.ui.activity.setting

import android.os.Bundle
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.databinding.CrashRecoveryBinding
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import app.common.getCacheSizeText

class CrashRecoveryActivity :
    BaseMVVMActivity<CrashRecoveryViewModel, CrashRecoveryBinding>(R.layout.activity_crash_recovery) {
    
    private val viewModelLazy = ViewModelLazy(CrashRecoveryViewModel::class, { viewModelStore },
        { defaultViewModelProviderFactory })
    
    companion object {
        // index 0 listens on the repair switch, 1 on the clear switch; either one checked enables confirm
        class CheckedChangeListener(val index: Int, val activity: Any) :
            CompoundButton.OnCheckedChangeListener {
            /**
             * isChecked is the new state of the switch that changed, so it is ORed with the other
             * switch's current state. For example, unchecking repair while clear is on still posts
             * true.
             */
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                when (index) {
                    0 -> {
                        (activity as CrashRecoveryActivity).viewModel.recoveryInProgress.value = isChecked ||
                        activity.dataBinding.clear.isChecked
                        }
                    
                    1 -> {
                        (activity as CrashRecoveryActivity).viewModel.recoveryInProgress.value = isChecked ||
                        activity.dataBinding.repair.isChecked
                        }
                    
                    else -> throw NullPointerException()
                }
            }
        }
    }
    
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        dataBinding.toolbar.setNavigationOnClickListener { finish() }
        dataBinding.repair.setOnCheckedChangeListener(CheckedChangeListener(0, this))
        dataBinding.clear.setOnCheckedChangeListener(CheckedChangeListener(1, this))
        // Bound to this activity's lifecycle, so updates stop when it is destroyed.
        viewModel.recoveryInProgress.observe(this, Observer { bool ->
            dataBinding.button.isEnabled = bool
        })
        // Read once here; CrashRecoveryActivityConfirmClosure refreshes it after clearing.
        dataBinding.clearTip.text =
            "缓存容量" + getCacheSizeText(this)
        dataBinding.version.text = "v2.11.19"
    }
    
    override fun onDataBindingConfig(dataBinding: CrashRecoveryBinding) = dataBinding.run {
        super.onDataBindingConfig(this)
        setPresenter(BindingHandler())
    }
    
    inner class BindingHandler {
        /** The screen this handler serves, for the binding's callbacks. */
        val activity: CrashRecoveryActivity
            get() = this@CrashRecoveryActivity
    }
    
    override val viewModel get() = viewModelLazy.value
}
