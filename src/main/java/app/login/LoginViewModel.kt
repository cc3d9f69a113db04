package app.login

import android.app.Application
import app.graphql.LoginByAliyunMutation
import app.graphql.LoginByWechatMutation
import com.taldavan.ext.requestFlow
import com.taldavan.pojo.AuthInfo
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.login.LoginViewModelAuthWXCodeInlinedMapClosure
import com.taldavan.ui.activity.login.LoginViewModelDoLoginByAliyunInlinedMapClosure
import kotlinx.coroutines.flow.Flow

/**
 * The log-in screen's requests: one-tap login with the carrier token, and login with a WeChat
 * authorization code; each answers with the signed-in user's auth info.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {

    fun doLoginByAliyun(token: String): Flow<AuthInfo> =
        LoginViewModelDoLoginByAliyunInlinedMapClosure(requestFlow(LoginByAliyunMutation(token)))

    fun authWXCode(code: String): Flow<AuthInfo> =
        LoginViewModelAuthWXCodeInlinedMapClosure(requestFlow(LoginByWechatMutation(code)))
}
