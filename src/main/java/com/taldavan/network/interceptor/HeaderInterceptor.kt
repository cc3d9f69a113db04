/*
 * An OkHttp interceptor that reads the cached auth info on every request and adds the session
 * header only when a token exists; it keeps no state of its own.
 */
package com.taldavan.network.interceptor

import com.taldavan.manager.AuthManager
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * The app server's headers: the signed-in user's session token, by which the server knows who
 * asks. Requests made while signed out go without it.
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Auth info that is cached but not authed counts as no token.
        val sessionToken = AuthManager.getInstance().cachedAuthInfo
            ?.takeIf { it.isAuthed }
            ?.sessionToken
        // A header the caller already set is never overwritten, and an empty or absent token sends
        // the request unchanged.
        if (sessionToken.isNullOrEmpty() || request.header(SESSION_HEADER) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(SESSION_HEADER, sessionToken).build())
    }

    companion object {
        const val SESSION_HEADER = "X-LC-Session"
    }
}
