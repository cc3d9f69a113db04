/*
 * Hosts a sign-in page in a WebView and turns its redirect into a token request, with
 * TeslaAuthContract as the way in and out. The contract puts the page address in the "requestUrl"
 * extra, and onDataBindingConfig reads it and takes the redirect_uri parameter from it. That
 * method also sets a fresh code verifier on the view model and loads the page. When a later URL
 * starts with that redirect URI and carries a code, onRedirect passes it to requestToken in the
 * lifecycle scope. JsInterface lets page script push values into the view model or hand over page
 * HTML to be parsed as a Token.
 */
package com.taldavan.ui.activity.tesla

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.databinding.WebViewBinding
import app.model.ActionResult
import app.ui.nav.tesla.auth.TeslaAuthViewModel
import app.ui.nav.tesla.auth.TeslaWebChromeClient
import app.ui.nav.tesla.auth.TeslaWebViewClient
import app.log.core.util.Logger
import com.squareup.moshi.JsonClass
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.network.tesla.TeslaToken
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.discover.gigaweb.GigaFragment
import com.taldavan.utils.JsonAdapter
import kotlinx.parcelize.Parcelize
import java.io.IOException
import java.security.SecureRandom
import java.util.regex.Pattern
import com.taldavan.ext.show
import com.taldavan.ext.encodeBase64

class TeslaAuthActivity : BaseMVVMActivity<TeslaAuthViewModel, WebViewBinding>(R.layout.activity_tesla_auth) {

    override val viewModel: TeslaAuthViewModel by viewModels()
    private val fragments = mapOf(
        "大陆车辆" to GigaFragment(),
        "海外车辆" to GigaFragment(),
    )
    /**
     * Read from the "requestUrl" extra in onDataBindingConfig; it is internal, so other code in
     * the module can read it.
     */
    internal var requestUrl = ""
    /**
     * The redirect_uri query parameter of requestUrl; while it is empty, onRedirect ignores every
     * URL.
     */
    private var redirectUri = ""


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 退出
        dataBinding.toolbar.setNavigationOnClickListener {
            supportFinishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateObserver(viewModel: TeslaAuthViewModel) {
        super.onCreateObserver(viewModel)

    }

    override fun onDataBindingConfig(dataBinding: WebViewBinding) {
        super.onDataBindingConfig(dataBinding)
        requestUrl = intent.getStringExtra("requestUrl") ?: ""
        Logger.log(Log.ERROR, "MSH", requestUrl)

        // With an empty requestUrl, Uri.parse yields no query, so this falls back to "".
        redirectUri = Uri.parse(requestUrl).getQueryParameter("redirect_uri") ?: ""
        Logger.log(Log.ERROR, "MSH", redirectUri)

        dataBinding.state = viewModel
        with(dataBinding.emptyView) {
            this.show()
        }
        // 使用 WebView 渲染页面
        with(dataBinding.webView) {

            // Script must run both for the page itself and for page code to call JsInterface.
            this.settings.javaScriptEnabled = true
            // Page script reaches the methods marked @JavascriptInterface as window.jsInterface.
            addJavascriptInterface(JsInterface(), "jsInterface")
            this.webViewClient = TeslaWebViewClient(this@TeslaAuthActivity)
            this.webChromeClient = TeslaWebChromeClient()

            val headers = HashMap<String, String>()
            headers["x-lc-sessiontoken"] = (AuthManager.instance.authInfo?.value?.sessionToken).toString()

            // 32 random bytes, encoded and handed to the view model
            val bytes = ByteArray(32)
            SecureRandom().nextBytes(bytes)
            // This is set before loadUrl, so the verifier already exists when the redirect
            // arrives; each run of this method replaces it with a new random value.
            viewModel.codeVerifier = bytes.encodeBase64()

            Logger.log(Log.ERROR, "MSH", requestUrl)
            Logger.log(Log.DEBUG, "TeslaAuth", requestUrl)
            // The headers go only with this first request; pages the WebView navigates to
            // afterwards are fetched without them.
            this.loadUrl(
                requestUrl,
                headers
            )
        }


    }

    /** The sign-in page redirected back with the code: the token is requested and the result returned. */
    internal fun onRedirect(url: String) {
        // All three checks must pass: an empty redirectUri would make startsWith true for every
        // URL, and a redirect without a code is dropped. For example, redirectUri followed by
        // "?code=abc" goes on, while redirectUri followed by "?error=denied" returns here.
        if (redirectUri.isEmpty() || !url.startsWith(redirectUri) || Uri.parse(url).getQueryParameter("code") == null) return
        viewModel.currentUrl = url
        // lifecycleScope cancels the request if the activity is destroyed first; when there is no
        // session token, an empty string is passed.
        lifecycleScope.launch {
            requestToken(url, AuthManager.instance.authInfo?.value?.sessionToken.orEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        // The WebView is resumed and paused along with the activity, so page processing pauses
        // while the activity is not in front.
        dataBinding.webView.onResume()
    }

    override fun onPause() {
        dataBinding.webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        dataBinding.webView.destroy()
        super.onDestroy()
    }

    /**
     * The property names match the snake_case JSON keys, so the generated Moshi adapter maps them
     * without renaming; because every field is nullable with a default, a missing key leaves null.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Token(
        var access_token: String? = null,
        var expires_in: Int? = null,
        var id_token: String? = null,
        var refresh_token: String? = null,
        var state: String? = null,
        var token_type: String? = null,
    ) : Parcelable

    class TeslaAuthContract : ActivityResultContract<String, ActionResult<Pair<String, TeslaToken>?>?>() {

        override fun createIntent(context: Context, input: String): Intent {
            return Intent(context, TeslaAuthActivity::class.java).apply {
                putExtra("requestUrl", input)
            }
        }

        /**
         * Any result code other than RESULT_OK gives null rather than a failed ActionResult, for
         * example when the user leaves through the toolbar.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ActionResult<Pair<String, TeslaToken>?>? {
            return if (resultCode == RESULT_OK) {
                // A missing intent or a missing flag counts as failure.
                val isOk = intent?.getBooleanExtra("is_ok", false) ?: false
                val message = intent?.getStringExtra(com.taldavan.ext.EXTRA_MESSAGE)
                if (isOk) {

                    // When is_ok is true, both the "token" and "email" extras must be present, or
                    // the !! operators throw.
                    val token = intent?.getParcelableExtra<TeslaToken>("token")!!
                    val email = intent.getStringExtra("email")!!

                    ActionResult<Pair<String, TeslaToken>?>(
                        true,
                        message,
                        Pair<String, TeslaToken>(email, token)
                    )
                } else {
                    ActionResult(false, message, null)
                }
            } else null
        }

    }

    /**
     * These methods are called only from page script, so Kotlin sees no callers.
     */
    @Suppress("unused")

    inner class JsInterface {

        /**
         * Called by page script on a WebView background thread; each call overwrites the value
         * stored by the one before.
         */
        @JavascriptInterface
        fun postValue(value: String) {
            Logger.log(Log.DEBUG, "TeslaAuth", "postValue: $value")
            viewModel.lastValue = value
        }

        @JavascriptInterface
        fun postValue2(value: String) {
            // Only a fixed masked text is logged; the received value is neither logged nor stored.
            Logger.log(Log.ERROR, "MSH", "密码---***")
        }

        @JavascriptInterface
        @Throws(IOException::class)
        fun processHTML(html: String?) {
            // This stays empty when html is null or empty, or when any step below throws, because
            // the assignment happens only after the whole chain succeeds.
            var json = ""
            if (!TextUtils.isEmpty(html)) {
                try {
                    json = html!!.trim().run {
                        // Script and style blocks are removed first, together with their content;
                        // the generic tag pattern alone would strip only their tags and leave the
                        // code as text.
                        Pattern.compile("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", Pattern.CASE_INSENSITIVE)
                            .matcher(this)
                            .replaceAll("")
                    }.run {
                        Pattern.compile("<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>", Pattern.CASE_INSENSITIVE)
                            .matcher(this)
                            .replaceAll("")
                    }.run {
                        Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE)
                            .matcher(this)
                            .replaceAll("")
                    }.run {
                        // Removes every whitespace character, including any inside JSON string
                        // values; for example, a pre element holding { "access_token": "a" } ends
                        // as {"access_token":"a"}.
                        Pattern.compile("\\s*|\t|\r|\n", Pattern.CASE_INSENSITIVE)
                            .matcher(this)
                            .replaceAll("")
                    }.run {
                        // Entities with two to six characters between & and ;, such as &quot;, are
                        // dropped, not decoded.
                        Pattern.compile("&.{2,6}?;", Pattern.CASE_INSENSITIVE)
                            .matcher(this)
                            .replaceAll("")
                    }
                } catch (e: Exception) {
                    Logger.log(Log.ERROR, "MSH", e.message)
                }
            }
            // The cleaned text, or the empty string, is parsed with the Moshi adapter for Token.
            val token = JsonAdapter.adapter.adapter(Token::class.java).fromJson(json)
        }

    }
}
