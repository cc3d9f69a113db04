/*
 * Retrofit interface for token requests against two regional auth hosts and a backend callback
 * that exchanges query parameters for a token.
 */
package app.network.tesla

import com.taldavan.network.tesla.TeslaAuthRequest1
import com.taldavan.network.tesla.TeslaToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface TeslaAuthService {

    /**
     * The absolute URL overrides the client base URL. The header argument must be non-empty so the
     * auth interceptor leaves out the bearer token.
     */
    @POST("https://auth.tesla.cn/oauth2/v3/token")
    suspend fun requestTokenCn(
        @Body client: TeslaAuthRequest1,
        @Header("internal-no-auth") earlyDataStrategy: String
    ): TeslaToken

    @POST("https://auth.tesla.com/oauth2/v3/token")
    suspend fun requestTokenCom(
        @Body client: TeslaAuthRequest1,
        @Header("internal-no-auth") earlyDataStrategy: String
    ): TeslaToken

    /**
     * Relative path resolved against the base URL and authorized by the session header instead of
     * a bearer token.
     */
    @GET("api/services/tesla/auth/callback")
    suspend fun authCallback(
        @QueryMap queryMap: Map<String, String>,
        @Header("X-Lc-Session") token: String
    ): TeslaToken
}
