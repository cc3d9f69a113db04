/*
 * Interceptor that adds fixed app id and key headers and a JSON content type to every request
 * before passing it on.
 */
package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class LeanCloudHeaderInterceptor : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val newRequestBuilder = request.headers.newBuilder()
    newRequestBuilder.add("X-LC-Id", "YOUR_LEANCLOUD_APP_ID")
    newRequestBuilder.add("X-LC-Key", "YOUR_LEANCLOUD_APP_KEY")
    // add appends, so a Content-Type header the request already has is kept and a second one is
    // added.
    newRequestBuilder.add("Content-Type", "application/json")

    val newRequest = request.newBuilder()
      .headers(newRequestBuilder.build())


    return chain.proceed(newRequest.build())
  }

}
