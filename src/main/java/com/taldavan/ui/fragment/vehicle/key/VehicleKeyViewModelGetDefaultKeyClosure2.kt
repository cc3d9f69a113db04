/*
 * Error handler for the default-model query flow: shows the throwable's text in a short toast,
 * then runs the error callback, without emitting anything.
 */
package com.taldavan.ui.fragment.vehicle.key

import app.graphql.MainDefaultModelQuery
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class VehicleKeyViewModelGetDefaultKeyClosure2(
  private val error: () -> Unit
) : suspend (FlowCollector<MainDefaultModelQuery.Data?>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<MainDefaultModelQuery.Data?>, it: Throwable) {
    ToastUtils.showShort(it.toString())
    error()
  }
}
