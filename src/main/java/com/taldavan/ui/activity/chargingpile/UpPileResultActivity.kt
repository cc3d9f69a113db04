/*
 * Shows the result page after a pile report. The UpPileViewModel is fetched from the
 * ViewModelStore shared by the report pages under the key "up_pile", so the upType read here
 * belongs to that shared instance. initView binds a ResultHandler, which sets the title and
 * finishes on close, then picks the result icon from upType.
 */
package com.taldavan.ui.activity.chargingpile

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import app.databinding.UpPileResultBinding
import app.discount.model.TitleBarModel
import com.taldavan.R
import com.taldavan.core.base.viewmodel.BaseCoreViewModel
import com.taldavan.ui.activity.BaseMVVMActivity

/**
 * 桩点上报结果页
 *
 */
class UpPileResultActivity : BaseMVVMActivity<UpPileViewModel, UpPileResultBinding>(R.layout.activity_up_pile_result) {

  override val viewModel: UpPileViewModel

      get() = viewModelLazy.value

  // 上报流程的各页面通过同一个 ViewModelStore 共享 "up_pile" 对应的 ViewModel
  val viewModelLazy = lazy {
    // The store is made on first use only, so later lookups reuse it and get back the same
    // ViewModel for the same key.
    if (UpPileViewModelStore.instance == null) {
      UpPileViewModelStore.instance = UpPileViewModelStore()
    }
    ViewModelProvider(
      UpPileViewModelStore.instance as UpPileViewModelStore,
      ViewModelProvider.AndroidViewModelFactory(application)
    ).get("up_pile", UpPileViewModel::class.java)
  }

  override fun initView(bundle: Bundle?) {
    super.initView(bundle)
    (dataBinding as UpPileResultBinding).handler = ResultHandler()
    // Person gets the person icon; every other upType gets the common one.
    if (viewModelLazy.value.upType == UpPileViewModel.UpType.Person) {
      (dataBinding as UpPileResultBinding).resultIcon.setImageResource(R.drawable.icon_up_pile_person)
    } else {
      (dataBinding as UpPileResultBinding).resultIcon.setImageResource(R.drawable.icon_up_pile_common)
    }
  }


  inner class ResultHandler : TitleBarModel() {

    override fun createTitle(): ObservableField<String> {
      return ObservableField("录入成功")
    }

    override fun close() {
      finish()
    }
  }
}
