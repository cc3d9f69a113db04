// Stands in for Aliyun's one-tap phone number login (com.mobile.auth.gatewayauth), not served here. It is
// a sign-in service through the carrier, which can't be had: a plain stand-in whose every token request
// fails with "no SIM card", so the app falls back to its own login.
package com.mobile.auth.gatewayauth

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class PhoneNumberAuthHelper private constructor(private val listener: TokenResultListener?) {

    fun setAuthSDKInfo(secretInfo: String?) {}

    /**
     * Reports nothing, whereas the SDK answers an environment check through the
     * TokenResultListener.
     */
    fun checkEnvAvailable(serviceType: Int) {}

    fun addAuthRegisterXmlConfig(config: AuthRegisterXmlConfig) {}

    fun removeAuthRegisterXmlConfig() {}

    fun removeAuthRegisterViewConfig() {}

    fun setUIClickListener(listener: AuthUIControlClickListener) {}

    fun setAuthUIConfig(config: AuthUIConfig) {}

    /**
     * Ignores the context and timeout and never shows an authorisation page. Every call posts the
     * same failure to onTokenFailed on the main looper and never calls onTokenSuccess, while the
     * SDK asks the carrier for a token.
     */
    fun getLoginToken(context: Context, timeout: Int) {
        val json = JSONObject().put("code", "600007").put("msg", "未检测到sim卡").toString()
        Handler(Looper.getMainLooper()).post { listener?.onTokenFailed(json) }
    }

    fun quitLoginPage() {}

    companion object {
        const val SERVICE_TYPE_LOGIN = 2

        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener?): PhoneNumberAuthHelper = PhoneNumberAuthHelper(listener)
    }
}

interface TokenResultListener {
    fun onTokenSuccess(json: String?)
    fun onTokenFailed(json: String?)
}

interface AuthUIControlClickListener {
    fun onClick(code: String, context: Context?, jsonObj: String)
}

/** The look of the carrier's authorisation page, which this stand-in never shows. */
class AuthUIConfig private constructor() {
    class Builder {
        fun setAppPrivacyOne(name: String, url: String) = this
        fun setAppPrivacyTwo(name: String, url: String) = this
        fun setAppPrivacyColor(baseColor: Int, protocolColor: Int) = this
        fun setNavHidden(hidden: Boolean) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setSwitchAccHidden(hidden: Boolean) = this
        fun setPrivacyState(checked: Boolean) = this
        fun setLightColor(light: Boolean) = this
        fun setWebViewStatusBarColor(color: Int) = this
        fun setStatusBarColor(color: Int) = this
        fun setStatusBarUIFlag(flag: Int) = this
        fun setWebNavTextSizeDp(size: Int) = this
        fun setNumberSizeDp(size: Int) = this
        fun setNumberColor(color: Int) = this
        fun setNumFieldOffsetY(offset: Int) = this
        fun setSloganOffsetY(offset: Int) = this
        fun setLogBtnOffsetY(offset: Int) = this
        fun setAuthPageActIn(enter: String, exit: String) = this
        fun setAuthPageActOut(enter: String, exit: String) = this
        fun setVendorPrivacyPrefix(prefix: String) = this
        fun setVendorPrivacySuffix(suffix: String) = this
        fun setLogBtnTextColor(color: Int) = this
        fun setLogBtnTextSizeDp(size: Int) = this
        fun setSloganTextSizeDp(size: Int) = this
        fun setSloganTextColor(color: Int) = this
        fun setUncheckedImgPath(path: String) = this
        fun setCheckedImgPath(path: String) = this
        fun setLogBtnBackgroundDrawable(drawable: android.graphics.drawable.Drawable?) = this
        fun setScreenOrientation(orientation: Int) = this
        fun create() = AuthUIConfig()
    }
}

/** A layout of the app's own put on the authorisation page, with the delegate that wires it. */
class AuthRegisterXmlConfig private constructor() {
    class Builder {
        fun setLayout(layoutId: Int, delegate: com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate) = this
        fun build() = AuthRegisterXmlConfig()
    }
}
