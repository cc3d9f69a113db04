/*
 * Interceptor that adds fixed client user-agent and accept headers and, unless the request opts
 * out, a bearer token. It also strips the opt-out marker before sending.
 */
package app.network.tesla

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class TeslaAuthInterceptor : Interceptor {

    /**
     * Read on every request, so setting it affects later calls without rebuilding the client; null
     * or empty sends no Authorization header.
     */
    var accessToken: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()

        val newRequest = originRequest.newBuilder()

        newRequest.addHeader(
            "user-agent",
            "Mozilla/5.0 (Linux; Android 6.0.1; MuMu Build/V417IR; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/52.0.2743.100 Mobile Safari/537.36"
        )
        newRequest.addHeader(
            "x-tesla-user-agent",
            "TeslaApp/3.10.8-421/adff2e065/android/6.0.1"
        )
        newRequest.addHeader("accept", "application/json")

        // Any non-empty value of this marker header skips the token, as the token endpoints need.
        if (originRequest.header("internal-no-auth").isNullOrEmpty()) {
            accessToken?.takeIf { it.isNotEmpty() }
                ?.run {
                    newRequest.addHeader("Authorization", "Bearer $this")
                }
        }

        // The marker is for this interceptor only and is removed before the request goes out.
        newRequest.removeHeader("internal-no-auth")
        val proceed = chain.proceed(newRequest.build())
        return proceed
    }
}
