/*
 * This mirrors AuthInfoObserver with the flags swapped: whichever observer gets its first value
 * second sets authReady, and later values refresh the cached user info while leaving authReady
 * true.
 */
package app.manager

import androidx.lifecycle.Observer
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.UserInfo
import kotlin.jvm.internal.Ref

/**
 * Keeps AuthManager's cached user info current. The first value marks user info as loaded; once
 * auth info has loaded too, the manager is ready.
 */
class UserInfoObserver(
    private val manager: AuthManager,
    private val userFlag: Ref.BooleanRef,
    private val authFlag: Ref.BooleanRef,
) : Observer<UserInfo?> {
    override fun onChanged(value: UserInfo?) {
        manager.cachedUserInfo = value
        userFlag.element = true
        if (authFlag.element) {
            manager.authReady = true
        }
    }
}
