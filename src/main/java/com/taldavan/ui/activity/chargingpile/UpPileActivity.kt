/*
 * Shows the charging-pile type selection screen with its own BaseViewModel, created lazily from
 * this activity's view model store and default factory. In initView it binds a title-bar handler
 * to the layout: closing finishes the activity, and the title is a fixed string.
 */
package com.taldavan.ui.activity.chargingpile

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelLazy
import app.discount.model.TitleBarModel
import app.databinding.UpPileBinding
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity

class UpPileActivity
    : BaseMVVMActivity<BaseViewModel, UpPileBinding>(R.layout.activity_up_pile) {

    // Resolved on the first read of viewModel; because it uses this activity's own store, the
    // model lives only as long as this screen.
    private val viewModelLazy: Lazy<BaseViewModel> =
        ViewModelLazy(BaseViewModel::class, {
            viewModelStore
        }, { defaultViewModelProviderFactory })

    override val viewModel: BaseViewModel

        get() = viewModelLazy.value


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The binding's click variable gets a fresh handler after the base setup, so the layout's
        // close and title bindings point at this activity.
        dataBinding.click = ToolbarHandler()
    }

    inner class ToolbarHandler : TitleBarModel() {
        // The enclosing activity, which the layout's click listeners start screens from
        @JvmField
        val activity: UpPileActivity = this@UpPileActivity

        override fun close() {
            finish()
        }

        override fun createTitle(): ObservableField<String> {
            return ObservableField("选择电桩类型")
        }
    }
}
