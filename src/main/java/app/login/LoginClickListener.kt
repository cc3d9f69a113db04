/*
 * Handles the three buttons of the carrier one-tap login page. LoginPnsViewDelegate picks the
 * button by its index. The activity's loadingState holds whether the terms were agreed;
 * PnsControlClickListener updates it, and both login buttons check it first. Close leaves the auth
 * page and finishes activities tagged "LOGIN_FLAG". Phone opens the SMS login screen. WeChat
 * leaves the auth page and starts WeChat login.
 */
package app.login

import android.content.Intent
import android.view.View
import app.common.ActivityStack
import app.databinding.LoginBinding
import com.taldavan.ui.activity.login.LoginActivityLoginWithWxClosure
import com.taldavan.ui.activity.login.LoginActivityLoginWithWxClosure2
import com.taldavan.ui.activity.login.MobileLoginActivity2
import com.taldavan.utils.ShowToast
import com.taldavan.utils.WxFactory

class LoginClickListener(
    private val index: Int,
    private val host: LoginPnsViewDelegate
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Index 0 is close, 1 is phone login and 2 is WeChat; any other index throws
        // NullPointerException.
        when (index) {
            0 -> {
                this.host.activity.mAlicomAuthHelper.quitLoginPage()
                ActivityStack.getInstance().finishByAction("LOGIN_FLAG")
            }
            1 -> {
                // Only an explicit false blocks; a null loadingState falls through to the else
                // branch and opens the phone login screen.
                if (this.host.activity.loadingState.value == false) {
                    ShowToast.show("请同意服务条款")

                } else {

                    this.host.activity.startActivity(Intent(this.host.activity, MobileLoginActivity2::class.java))
                }
            }
            2 -> {
                if (this.host.activity.loadingState.value == false) {
                    ShowToast.show("请同意服务条款")
                } else {
                    // The carrier page is closed and the activity's own root layout made visible
                    // before WeChat login starts, so that layout is what remains on screen.
                    this.host.activity.mAlicomAuthHelper.quitLoginPage()
                    (this.host.activity.dataBinding as LoginBinding).rootLayout.visibility =
                        View.VISIBLE
                    WxFactory.getInstance().launchIfInstalled(
                        LoginActivityLoginWithWxClosure(this.host.activity),
                        LoginActivityLoginWithWxClosure2(this.host.activity)
                    )
                }

            }
            else -> throw NullPointerException()
        }
    }

}
