/*
 * Drives a WebView-based OAuth login with PKCE. When data binding is configured, it sets up the
 * WebView and generates a random code verifier that it keeps on the view model. It then builds the
 * authorize URL carrying the SHA-256 challenge of that verifier and a random state, and loads it.
 * Page JavaScript reports values back through JsBridge, which stores them as the view model's auth
 * code. The static requestToken entry point stops the page, shows a loading state and runs the
 * token request closure in the activity's lifecycle scope.
 */
package com.taldavan.ui.activity.tesla

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.log.core.util.Logger
import app.databinding.StackWebBinding
import app.main.nav.screen.tesla.StackModel
import app.main.nav.screen.tesla.TeslaAuthWebChromeClient
import app.main.nav.screen.tesla.TeslaAuthWebViewClient
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import com.taldavan.ext.hide
import com.taldavan.ext.show
import android.util.Log
import com.taldavan.ext.encodeBase64

class TeslaAuthOldActivity : BaseMVVMActivity<StackModel, StackWebBinding>(R.layout.activity_tesla_auth_old) {

    override val viewModel: StackModel by viewModels()
    /**
     * Filled from the "requestUrl" intent extra in onDataBindingConfig, falling back to an empty
     * string when the extra is absent.
     */
    var requestUrl: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        dataBinding.toolbar.setNavigationOnClickListener {
            // supportFinishAfterTransition runs any shared-element return transition before the
            // activity finishes.
            this@TeslaAuthOldActivity.supportFinishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateObserver(viewModel: StackModel) {
        super.onCreateObserver(viewModel)
    }

    override fun onDataBindingConfig(dataBinding: StackWebBinding) {
        super.onDataBindingConfig(dataBinding)
        requestUrl = intent.getStringExtra("requestUrl") ?: ""
        Logger.log(6, "MSH", requestUrl)
        dataBinding.model = this.viewModel
        dataBinding.emptyView.show()
        val webView = dataBinding.webView
        // JavaScript must be enabled for page script to call postValue through the name
        // "jsInterface" registered on the next line.
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsBridge(), "jsInterface")
        webView.webViewClient = TeslaAuthWebViewClient(webView, this)
        webView.webChromeClient = TeslaAuthWebChromeClient()

        // The 32 random bytes become the PKCE verifier and are stored on the view model, so the
        // later token exchange can send the same value the challenge below was computed from.
        val secureRandomBytes = ByteArray(32)
        SecureRandom().nextBytes(secureRandomBytes)
        viewModel.codeVerifier = secureRandomBytes.encodeBase64()
        Logger.log(Log.DEBUG, "TeslaAuth", "codeVerifier = <hidden>")
        val host = "https://auth-global.tesla.com/oauth2/v3/authorize"
        val stateRandom = SecureRandom().asKotlinRandom()
        // The state parameter uses the inclusive range 0..32, so it has 33 characters, each drawn
        // from the 36-character lowercase alphanumeric alphabet with stateRandom.
        val url = host.toHttpUrl().newBuilder()
            .addQueryParameter("audience", "null")
            .addQueryParameter("client_id", "ownerapi")
            // PKCE: code_challenge = base64(sha256(codeVerifier))
            .addQueryParameter(
                "code_challenge",
                MessageDigest.getInstance("SHA-256").apply {
                    // encodeToByteArray gives the UTF-8 bytes of the Base64 text, so the hash
                    // covers the encoded verifier string, not the raw random bytes.
                    val bytes = viewModel.codeVerifier.encodeToByteArray()
                    update(bytes, 0, bytes.size)
                }.digest().encodeBase64(),
            )
            .addQueryParameter("code_challenge_method", "S256")
            .addQueryParameter("locale", "zh-CN")
            .addQueryParameter("prompt", "login")
            .addQueryParameter("redirect_uri", "https://auth.tesla.com/void/callback")
            .addQueryParameter("response_type", "code")
            .addQueryParameter("scope", "openid email offline_access")
            .addQueryParameter(
                "state",
                (0..32)
                    .map { "0123456789qwertyuiopasdfghjklzxcvbnm".random(stateRandom) }
                    .joinToString(""),
            )
            .build()
            .toString()
        Logger.log(Log.DEBUG, "TeslaAuth", url)
        webView.loadUrl(url)
    }

    companion object {
        @JvmStatic
        fun requestToken(
            act: TeslaAuthOldActivity,
            email: String,
            authCode: String,
            forceOpt: Boolean,
        ) {
            // Stops the current page load and swaps the empty view into its loading state before
            // the request starts.
            act.dataBinding.webView.stopLoading()
            act.dataBinding.emptyView.hide()
            act.dataBinding.emptyView.showLoading()
            // The closure runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            act.lifecycleScope.launch(block = TeslaAuthOldActivityRequestTokenClosure(act, email, authCode, forceOpt))
        }
    }

    override fun onResume() {
        super.onResume()

        dataBinding.webView.onResume()
    }

    override fun onPause() {
        // Pauses the WebView's processing before the activity itself pauses.
        dataBinding.webView.onPause()

        super.onPause()
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding is still usable.
        dataBinding.webView.destroy()
        super.onDestroy()
    }

    inner class JsBridge {
        /**
         * 由 js 端调用，回传页面中的值
         */
        @JavascriptInterface
        fun postValue(value: String) {
            Logger.log(Log.DEBUG, "TeslaAuth", "postValue: $value")
            // JavascriptInterface methods run on a WebView background thread, so this assignment
            // happens off the main thread.
            viewModel.authCode = value
        }
    }
}
