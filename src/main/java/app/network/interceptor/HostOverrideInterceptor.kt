/*
 * An OkHttp interceptor that can send all requests to another server at run time, chosen by a
 * system property.
 */
package app.network.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Points every request at one server when the system property [PROPERTY] names it (for example
 * "http://127.0.0.1:8080"): scheme, host and port are taken from it, the path and query stay, and
 * the host the request was meant for travels in [ORIGINAL_HOST]. Without the property requests go
 * where the code sends them.
 */
class HostOverrideInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The property is read on every request, so setting or clearing it applies from the next
        // call. An unset or unparsable value leaves the request as it is.
        val server = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
        return chain.proceed(
            request.newBuilder()
                .url(url)
                .header(ORIGINAL_HOST, request.url.host)
                .build()
        )
    }

    companion object {
        const val PROPERTY = "taldavan.server"
        const val ORIGINAL_HOST = "X-Original-Host"
    }
}
