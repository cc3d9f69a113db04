/*
 * Shows the join page of the sharing plan: initView binds a ProtocolHandler to the layout's
 * viewModel variable, and that handler gives the title bar its fixed title and finishes the
 * activity when the bar is closed.
 */
package com.taldavan.ui.activity.chargingpile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ObservableField
import app.databinding.UpPileProtocolBinding
import app.discount.model.TitleBarModel
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity

/**
 * 上传协议页
 *
 */
class UpPileProtocolActivity : BaseMVVMActivity<BaseViewModel, UpPileProtocolBinding>(R.layout.activity_up_pile_protocol) {

  override val viewModel: BaseViewModel
      get() = viewModelLazy.value

  override fun initView(bundle: Bundle?) {
    super.initView(bundle)
    (dataBinding as UpPileProtocolBinding).viewModel = ProtocolHandler()
  }

  /**
   * Created lazily by viewModels(), so the BaseViewModel is only made when the viewModel getter
   * first reads it.
   */
  val viewModelLazy = viewModels<BaseViewModel>()


  inner class ProtocolHandler : TitleBarModel() {
    // The enclosing activity, which the layout's click listeners start the form and dialog from
    @JvmField
    val activity: UpPileProtocolActivity = this@UpPileProtocolActivity


    override fun createTitle(): ObservableField<String> {
      return ObservableField("加入共享计划")
    }

    override fun close() {
      finish()
    }
  }
}
