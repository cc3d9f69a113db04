/*
 * Gives one shared observer of nullable user info that does nothing.
 */
package app.profile.ui

import androidx.lifecycle.Observer
import com.taldavan.pojo.UserInfo

internal object UserInfoObserver : Observer<UserInfo?> {
    override fun onChanged(value: UserInfo?) {
        // Updates are ignored
    }
}
