package app.ui.nav.tesla.auth

import android.app.Application
import app.web.WebState
import com.taldavan.ui.BaseViewModel

/** The vehicle account's sign-in and revoke pages: the PKCE verifier and what the page posts back. */
class TeslaAuthViewModel(application: Application) : BaseViewModel(application), WebState {
    /** The PKCE code verifier sent with the token request. */
    var codeVerifier: String = ""

    /** The last value the sign-in page posted. */
    var lastValue: String? = null

    /** The password the revoke page posted. */
    var password: String? = null
}
