/*
 * Interceptor that logs any failure thrown further down the chain, with the request URL, and then
 * rethrows it unchanged.
 */
package app.network.interceptor

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class FailureLogInterceptor : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    try {
      return chain.proceed(request)
    } catch (e: Throwable) {
      LogUtils.log(6, "Requests", "Request Failed: $e \n\turl: ${request.url}")
      throw e
    }
  }
}
