/*
 * Handles the answer from the first-run privacy dialog. Agreeing sets up the SDKs, records consent
 * and moves on to MainActivity. Declining closes the splash screen.
 */
package app.splash.ad

import com.tencent.mmkv.MMKV
import com.taldavan.App
import com.taldavan.ui.activity.MainActivity
import com.taldavan.ui.activity.splash.SplashActivity

class PrivacyConsentListener(private val activity: SplashActivity) : PrivacyFirstDialog.Callback {
    override fun onAgreementChoice(agreed: Boolean) {
        if (agreed) {
            activity.initLeanCloud()
            // The consent flag is written before initSdks runs; if defaultMMKV returns null,
            // nothing is stored.
            MMKV.defaultMMKV()?.putBoolean("PRIVACY_KEY", true)
            (activity.applicationContext as App).initSdks()
            MainActivity.start(activity)
            // Lets any shared-element exit transition run before the splash activity finishes.
            activity.supportFinishAfterTransition()
        } else {
            activity.finish()
        }
    }
}
