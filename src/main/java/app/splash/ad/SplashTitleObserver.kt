/*
 * Puts each string the observed data emits onto the splash action button; a non-String value fails
 * the cast.
 */
package app.splash.ad

import androidx.lifecycle.Observer
import com.taldavan.ui.activity.splash.SplashActivity

class SplashTitleObserver<T>(private val activity: SplashActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val title = t as String
        activity.dataBinding.actionButton.text = title
    }
}
