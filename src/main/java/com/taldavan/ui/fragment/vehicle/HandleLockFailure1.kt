package com.taldavan.ui.fragment.vehicle

import android.util.Log
import com.taldavan.pojo.tesla.BaseCommandResponse
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

// Catch handler of the lock command flow; the failure is reported to the outer flow, not to the catch receiver
internal suspend fun FlowCollector<BaseCommandResponse>.handleLockFailure1(cause:Throwable, downstream:FlowCollector<Boolean?>){
    LogUtils.log(Log.ERROR, "MSH", cause.toString())
    // The outer flow receives false, so a failed lock reads as an unsuccessful result.
    downstream.emit(false)
}
