package com.taldavan.ext

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/** Default error handler used by xtCollect: prints and logs the exception. */
class RequestExtXtCollectClosure4 : suspend (FlowCollector<*>, Throwable) -> Unit {
  /**
   * The handler only prints and logs, so the exception is swallowed and the flow completes without
   * rethrowing.
   */
  override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
    val sb = StringBuffer()
    sb.append("@AppError: 默认的xtCollect异常拦截 ")
    sb.append(e)
    print(sb)
    // A failure inside the logger is caught so the error handler itself never throws.
    try {
      LogUtils.e("@AppError:默认的xtCollect异常拦截---->${e.message}")
    } catch (e1: Exception) {
      e1.printStackTrace()
    }
  }
}
