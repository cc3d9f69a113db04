/*
 * Turns the sign-in redirect into a token. requestTeslaToken posts the redirect's query together
 * with codeVerifier, then stores the result in a per-URL deferred slot. tokenFor waits on that
 * slot for the same URL until the request succeeds or fails. codeVerifier is read only when the
 * flow is collected, so it must be set by then. bindTeslaToken sends the token's fields through a
 * GraphQL mutation: a missing refresh token goes as "", and createdAt is narrowed to Int.
 */
package app.ui.nav.tesla.auth

import android.app.Application
import android.net.Uri
import app.graphql.BindTeslaTokenMutation
import app.network.HttpRequestManager
import app.web.WebState
import com.apollographql.apollo.api.Input
import com.taldavan.ext.mutationFlow
import com.taldavan.graphql.type.AuthData
import com.taldavan.network.tesla.TeslaToken
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.tesla.RequestTokenMapFlow
import com.taldavan.ui.activity.tesla.TeslaAuthOldViewModelBindTeslaTokenClosure2
import com.taldavan.ui.activity.tesla.TeslaAuthOldViewModelBindTeslaTokenInlinedMapClosure
import com.taldavan.ui.activity.tesla.TeslaAuthOldViewModelRequestTeslaTokenClosure2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/** The vehicle account's sign-in and revoke pages: the PKCE verifier and what the page posts back. */
class TeslaAuthViewModel(application: Application) : BaseViewModel(application), WebState {
    /** The PKCE code verifier sent with the token request. */
    var codeVerifier: String = ""

    /** The last value the sign-in page posted. */
    var lastValue: String? = null

    /** The password the revoke page posted. */
    var password: String? = null

    /** The page the sign-in view redirected to, holding the code. */
    var currentUrl: String = ""

    /**
     * One deferred per exact URL string. The shown code never removes an entry, so a later request
     * for the same URL finds the slot already completed, and its complete call has no effect.
     */
    private val tokens = HashMap<String, CompletableDeferred<TeslaToken>>()

    /**
     * Locked so that requestTeslaToken and tokenFor, whichever runs first, create and share a
     * single slot. tokenFor can therefore start waiting before the request begins.
     */
    private fun tokenSlot(url: String) = synchronized(tokens) { tokens.getOrPut(url) { CompletableDeferred() } }

    /**
     * Hands the redirect's query (code, state) and the verifier to the server's callback, which asks the
     * fleet API for the token; the token is kept for [tokenFor] and the account's email is emitted.
     */
    fun requestTeslaToken(endRequest: String, session: String): Flow<String> = RequestTokenMapFlow(flow {
        val uri = Uri.parse(endRequest)
        // Every query parameter is copied, a missing value becomes "", and code_verifier is added
        // last so that it replaces any code_verifier already in the URL. Example:
        // "?code=a&state=b" gives code, state and code_verifier.
        val query = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() } +
            ("code_verifier" to codeVerifier)
        // The slot is keyed by the full endRequest string, so tokenFor must be called with that
        // same string.
        val slot = tokenSlot(endRequest)
        try {
            val token = HttpRequestManager.instance.teslaAuthService.authCallback(query, session)
            TeslaAuthOldViewModelRequestTeslaTokenClosure2().invoke(token)
            slot.complete(token)
        } catch (e: Throwable) {
            // The slot fails first so that a waiting tokenFor throws the same error instead of
            // waiting forever. The rethrow then fails this flow.
            slot.completeExceptionally(e)
            throw e
        }
        // Emits lastValue as it stands at this moment, not anything read from the token.
        emit(lastValue)
    })

    /** The token [requestTeslaToken] got for the page [url]. */
    suspend fun tokenFor(url: String): TeslaToken = tokenSlot(url).await()

    /** Binds the token to the user on the app's server and stores it with the vehicle manager. */
    fun bindTeslaToken(token: TeslaToken, email: String): Flow<Boolean> = TeslaAuthOldViewModelBindTeslaTokenInlinedMapClosure(
        mutationFlow(
            BindTeslaTokenMutation(
                AuthData(
                    accessToken = token.accessToken,
                    tokenType = token.tokenType,
                    refreshToken = token.refreshToken.orEmpty(),
                    idToken = Input.optional(token.idToken),
                    createdAt = Input.optional(token.createdAt?.toInt()),
                    expiresIn = Input.optional(token.expiresIn),
                ),
                email,
                Input.absent()
            )
        )
    ).onEach(TeslaAuthOldViewModelBindTeslaTokenClosure2(token, email))
}
