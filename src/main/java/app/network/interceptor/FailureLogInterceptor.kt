package app.network.interceptor

import e.k.a.a.j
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
      j.g(6, "Requests", "Request Failed: $e \n\turl: ${request.url}")
      throw e
    }
  }
}
