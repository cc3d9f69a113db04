/*
 * Catch handler for the key-in-use query flow: toasts the throwable's text, then calls error; the
 * collector is unused.
 */
package com.taldavan.ui.fragment.vehicle.key

import app.graphql.UsingKeyQuery
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class VehicleKeyViewModelGetUserKeyClosure2(
  private val error: () -> Unit
) : suspend (FlowCollector<UsingKeyQuery.Data?>, Throwable) -> Unit {

  override suspend fun invoke(collector: FlowCollector<UsingKeyQuery.Data?>, it: Throwable) {
    ToastUtils.showShort(it.toString())

    error()
  }
}
