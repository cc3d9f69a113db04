package com.taldavan.ui.activity.vehicle

import kotlinx.coroutines.flow.collect

// Reloads the QR code after unbinding
class VehicleBindWechatViewModelUnbindClosure2(val viewModel: VehicleBindWechatViewModel) : suspend (Any?) -> Unit {
  override suspend fun invoke(p1: Any?) {
    // Collecting starts a fresh query, which updates qrCodeLiveData; the unbind result p1 is
    // ignored.
    viewModel.qrCodeFlow.collect()
  }
}
