/*
 * Passes the carrier auth page's control-click events into the LoginActivity's loadingState, the
 * terms flag that LoginClickListener checks before login.
 */
package app.login

import android.content.Context
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.taldavan.ui.activity.login.LoginActivity

/**
 * 根据授权页控件点击回调更新服务条款的同意状态
 */
class PnsControlClickListener internal constructor(private val activity: LoginActivity) :
    AuthUIControlClickListener {

    override fun onClick(code: String, context: Context?, jsonObj: String) {
        // Every other callback code is ignored and leaves the flag unchanged.
        if ("700003" == code) {
            // This is a plain substring test: any payload with "true" anywhere in its text sets
            // the flag true, and anything else sets it false.
            activity.loadingState.value = jsonObj.contains("true")
        }
    }
}
