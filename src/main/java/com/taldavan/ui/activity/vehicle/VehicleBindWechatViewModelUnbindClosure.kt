/*
 * Wraps the unbind API call as a suspend function so unbind() can hand it to requestFlow.
 */
package com.taldavan.ui.activity.vehicle

import app.network.HttpRequestManager

// Sends the unbind request
class VehicleBindWechatViewModelUnbindClosure : suspend () -> Any? {
  override suspend fun invoke(): Any? {
    return HttpRequestManager.instance.apiService.unbindWechat()
  }
}
