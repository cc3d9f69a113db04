package com.taldavan.ui.fragment.vehicle.key

import app.graphql.UserKeyOperation
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class VehicleKeyViewModelGetUserKeyClosure2(
  private val error: () -> Unit
) : suspend (FlowCollector<UserKeyOperation.Data>, Throwable) -> Unit {

  /**
   * Catch handler: toasts the throwable's text, then calls error; nothing is emitted to the
   * collector.
   */
  override suspend fun invoke(collector: FlowCollector<UserKeyOperation.Data>, it: Throwable) {
    ToastUtils.showShort(it.toString())

    error()
  }
}
