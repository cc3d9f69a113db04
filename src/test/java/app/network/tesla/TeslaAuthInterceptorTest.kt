/*
 * send runs a request through the interceptor under test and then a stub that records what it
 * receives and answers 200 itself. No network is used, and the assertions see exactly the headers
 * the interceptor produced.
 */
package app.network.tesla

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The fleet API client's headers: the bearer token unless a request opts out with internal-no-auth. */
class TeslaAuthInterceptorTest {

    private fun send(interceptor: TeslaAuthInterceptor, request: Request): Request {
        var seen: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(Interceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            })
            .build()
        client.newCall(request).execute().close()
        // seen is always set, because the stub runs once for every call.
        return seen!!
    }

    @Test
    fun addsBearerTokenUnlessRequestOptsOut() {
        val interceptor = TeslaAuthInterceptor().apply { accessToken = "tok" }

        val authed = send(interceptor, Request.Builder().url("http://127.0.0.1/api/1/vehicles").build())
        assertEquals("Bearer tok", authed.header("Authorization"))
        // Authenticated requests also get a JSON accept header.
        assertEquals("application/json", authed.header("accept"))

        val open = send(
            interceptor,
            Request.Builder().url("http://127.0.0.1/oauth2/v3/token").header("internal-no-auth", "1").build()
        )
        assertNull(open.header("Authorization"))
        // The opt-out header is taken off before the request goes on, and no Authorization is
        // added.
        assertNull(open.header("internal-no-auth"))
    }
}
