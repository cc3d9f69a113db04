/*
 * Loads the device's WeChat QR code and derives two display values from it. Collecting qrCodeFlow
 * runs the query and stores each result in qrCodeLiveData. linkTextLiveData maps that value to a
 * link string, and hasBindLiveData maps it to a bound flag. unbind() sends its request, then
 * collects qrCodeFlow again so both values refresh.
 */
package com.taldavan.ui.activity.vehicle

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import app.network.HttpRequestManager
import app.log.core.util.Logger
import com.taldavan.pojo.XTDeviceQRCode
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import com.taldavan.ext.requestFlow

class VehicleBindWechatViewModel(application: Application) : BaseViewModel(application)  {
  val qrCodeLiveData = MutableLiveData<XTDeviceQRCode>()

  /**
   * Shows a loading text first, then the link of each QR code stored in qrCodeLiveData while the
   * block is observed.
   */
  val linkTextLiveData: LiveData<String> = liveData<String> {
    emit("正在加载...")
    qrCodeLiveData.asFlow().catch {
      Logger.d("query xtss_device wechat QRCode failed: $it")
      this@liveData.emit("加载失败...")
    }.onEach {
      emit(it.linkUrl())
    }.collect()
  }

  val hasBindLiveData: LiveData<Boolean> = liveData<Boolean> {
    emit(false)
    qrCodeLiveData.asFlow().onEach {
      // A null hasBind counts as not bound, the same as the initial false.
      emit(it.hasBind == true)
    }.collect()
  }

  // Queries the QR code and publishes each result to qrCodeLiveData on the main thread
  val qrCodeFlow: Flow<XTDeviceQRCode> = requestFlow {
    HttpRequestManager.instance.apiService.queryWechatQRCode()
  }.onEach {
    // LiveData.value may only be set on the main thread, which flowOn(Dispatchers.Main) below
    // ensures.
    qrCodeLiveData.value = it
  }.flowOn(Dispatchers.Main)

  /** Unbinds every WeChat account from the device, then loads the QR code again. */
  fun unbind(): Flow<Any?> = requestFlow(VehicleBindWechatViewModelUnbindClosure())
    .onEach(VehicleBindWechatViewModelUnbindClosure2(this))
}
