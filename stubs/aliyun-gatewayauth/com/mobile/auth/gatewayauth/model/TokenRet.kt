// Stands in for the one-tap login's result (com.mobile.auth.gatewayauth.model.TokenRet).
package com.mobile.auth.gatewayauth.model

import org.json.JSONObject

/**
 * Carries only code, msg and token, fewer fields than the SDK's TokenRet.
 */
class TokenRet(val code: String?, val msg: String?, val token: String?) {
    companion object {
        @JvmStatic
        fun fromJson(json: String?): TokenRet = JSONObject(json ?: "{}").let {
            TokenRet(it.optString("code", null), it.optString("msg", null), it.optString("token", null))
        }
    }
}
