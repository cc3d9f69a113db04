/*
 * Customizes the carrier one-tap auth page. Once its view exists, it attaches a LoginClickListener
 * with index 0, 1 and 2 to the close, phone-number and WeChat buttons, and passes itself so the
 * listener can reach the LoginActivity.
 */
package app.login

import android.view.View
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.taldavan.R
import com.taldavan.ui.activity.login.LoginActivity

class LoginPnsViewDelegate(val activity: LoginActivity) : AbstractPnsViewDelegate() {

    override fun onViewCreated(view: View?) {
        findViewById(R.id.close).setOnClickListener(LoginClickListener(0, this))
        findViewById(R.id.phoneNum).setOnClickListener(LoginClickListener(1, this))
        findViewById(R.id.loginWechat).setOnClickListener(LoginClickListener(2, this))
    }
}
